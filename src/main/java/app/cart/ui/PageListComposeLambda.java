/*
 * Composable body that collects the view model's paging flow and hands it to the fragment's page
 * list view. The type value picks one of two variants. Type 0 builds the list from the collected
 * items alone. Any other type also passes the fragment's pageListMode. Both variants collect
 * pagingFlow as LazyPagingItems inside the current composition, then give the items to
 * amsPageListView.createPagePagingList.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageListComposeLambda implements Function2 {
    public final int type;
    public final PageListComposeFragment fragment;

    public PageListComposeLambda(PageListComposeFragment pageListComposeFragment, int type) {
        this.type = type;
        this.fragment = pageListComposeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports it
                // is skipping, the earlier output is kept and nothing is collected or rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end markers wrap the work only while a composition trace is
                    // running. This variant's start label names the refresh-button path.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1162271810, intValue, -1, "app.elamalmarket.android.ui.fragments.PageListComposeFragment.onRefreshButtonClick.<anonymous> (PageListComposeFragment.kt:346)");
                    }
                    PageListComposeFragment fragment = this.fragment;
                    // Collecting inside the composable ties the paging items to this composition,
                    // so loaded pages and refreshes update the same LazyPagingItems.
                    LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(fragment.getViewModel().pagingFlow, null, composer, 0, 1);
                    fragment.getBinding().amsPageListView.createPagePagingList(items);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1680823120, intValue2, -1, "app.elamalmarket.android.ui.fragments.PageListComposeFragment.onViewCreated.<anonymous> (PageListComposeFragment.kt:165)");
                    }
                    PageListComposeFragment fragment2 = this.fragment;
                    LazyPagingItems items2 = LazyPagingItemsKt.collectAsLazyPagingItems(fragment2.getViewModel().pagingFlow, null, composer2, 0, 1);
                    // Unlike type 0, this path forwards the fragment's pageListMode as it is when
                    // the composition runs.
                    fragment2.getBinding().amsPageListView.createPagePagingList(items2, fragment2.pageListMode);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
