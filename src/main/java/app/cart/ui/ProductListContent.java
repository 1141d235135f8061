/*
 * Compose content for the product list fragment, with the variant picked by a mode code. Mode 0
 * clears the product list and shows the empty-products state. Mode 1 delegates to the fragment's
 * own renderContent. Any other mode puts the list view into its timeout state. Every branch starts
 * with the same skip check and wraps its work in optional trace calls, so a recomposition with
 * unchanged inputs does nothing. The fragment's binding is read inside composition, so it must
 * exist whenever this content recomposes.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.appmysite.baselibrary.custompost.AMSProductListComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListContent implements Function2 {
    public final int mode;
    public final ProductListComposeFragment fragment;

    public ProductListContent(ProductListComposeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object obj) {
        // The mode is fixed at construction, so one instance always renders the same variant.
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)arg1;
                int changed = ((Number)obj).intValue();
                // Low mask bits of 2 with a skipping composer mean nothing changed, and the group
                // is skipped.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1173225440, changed, -1, "app.elamalmarket.android.ui.fragments.ProductListComposeFragment.hideProgressBar.<anonymous> (ProductListComposeFragment.kt:501)");
                    }

                    // The list is cleared before the empty state is composed, so old products are
                    // gone when the empty view shows.
                    this.fragment.getBinding().amsProductListComposeView.clearProductList();
                    // The view's stability constant is passed as the change flags for this call.
                    this.fragment.getBinding().amsProductListComposeView.CreateEmptyProducts(composer, AMSProductListComposeView.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)arg1;
                int changed = ((Number)obj).intValue();
                // The same skip rule as mode 0 applies here.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1121539116, changed, -1, "app.elamalmarket.android.ui.fragments.ProductListComposeFragment.initView.<anonymous> (ProductListComposeFragment.kt:429)");
                    }

                    // A change mask of 0 is passed, so the fragment's content is composed without
                    // change hints.
                    this.fragment.renderContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)arg1;
                int changed = ((Number)obj).intValue();
                // Skipping works the same way in the timeout branch.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-457255247, changed, -1, "app.elamalmarket.android.ui.fragments.ProductListComposeFragment.socketTimeout.<anonymous> (ProductListComposeFragment.kt:513)");
                    }

                    // true turns the timeout display on. The trailing arguments are change and
                    // default flags for the call.
                    this.fragment.getBinding().amsProductListComposeView.SetTimeOut(true, composer, AMSProductListComposeView.$stable << 3 | 6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
