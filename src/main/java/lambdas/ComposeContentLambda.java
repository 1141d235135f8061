/*
 * Runs one composable body for an activity or fragment given as an untyped target, with kind
 * choosing both the cast and the call. Kind 0 shows MainActivity's download state, and 1 picks one
 * of five popups of a BottomSheetCommonFragment from its bottom_sheet_screen argument. Kind 2
 * feeds paged data to a list view, 3 shows a shimmer and 4 a progress bar, while 5, 6 and every
 * other value call a fragment's content. Every case uses the same skip test on the low two bits of
 * the changed argument and brackets its work with trace calls when tracing is on.
 */
package lambdas;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import app.elamalmarket.android.ui.activities.MainActivity;

import app.cart.ui.BottomSheetCommonFragment;
import fragments.CustomPageListFragment;
import app.cart.ui.HomeFragment;
import fragments.MyOrdersFragment;
import fragments.NewReviewFragmentNew;
import fragments.PaymentMethodFragment;
import fragments.ShippingMethodFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable content blocks of MainActivity and several fragments, picked by kind. */
public final class ComposeContentLambda implements Function2 {
    /**
     * Values 0 to 6 select their own case. Any other value, negatives included, runs the default
     * ShippingMethodFragment case.
     */
    public final int kind;
    /**
     * Held as Object because each case casts it to a different class. It must match kind, or the
     * cast throws ClassCastException when that case's body runs.
     */
    public final Object target;

    public ComposeContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        final Object target = this.target;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Read through Number, so any boxed numeric type is accepted. A first argument
                // that is not a Composer fails at the cast above.
                int changed = ((Number) changedArg).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Start and end of the trace are guarded separately, and the body runs whether
                    // or not tracing is on.
                    if (ComposerKt.isTraceInProgress()) {
                        // Passes false to displayDownloadState with changed 0, unlike
                        // ActivityContentLambda, which forwards a stored visible flag and flags.
                        ComposerKt.traceEventStart(-2043071974, changed, -1, "app.elamalmarket.android.ui.activities.MainActivity.createDownloadComposeView.<anonymous> (MainActivity.kt:523)");
                    }
                    ((MainActivity) target).displayDownloadState(false, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                // The skip path never casts target, so a mismatched target stays hidden until a
                // recomposition actually runs the body.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-753059299, changed2, -1, "app.elamalmarket.android.ui.fragments.BottomSheetCommonFragment.onCreateView.<anonymous>.<anonymous> (BottomSheetCommonFragment.kt:86)");
                    }
                    final BottomSheetCommonFragment bottomSheetCommonFragment = (BottomSheetCommonFragment) target;
                    // getArguments returns null for a fragment created without arguments, and
                    // getString returns null for a missing key. Both leave screenName null.
                    BaseBundle arguments = bottomSheetCommonFragment.getArguments();
                    String screenName = arguments != null ? arguments.getString("bottom_sheet_screen") : null;
                    if (screenName == null) {
                        // A Java switch on a null String throws NullPointerException, so null is
                        // turned into an empty string, which matches no case and reaches default.
                        screenName = "";
                    }
                    // Matching is exact and case-sensitive: "Logout" or " logout" reaches default
                    // and shows nothing.
                    switch (screenName) {
                        case "logout":
                            // Each branch opens a replaceable group with its own key and closes it
                            // right after its one call. The composer thus sees exactly one group
                            // per path and can tell branches apart when the screen name changes
                            // between recompositions.
                            composer2.startReplaceableGroup(507799655);
                            bottomSheetCommonFragment.displayLogout(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "settings":
                            composer2.startReplaceableGroup(508205724);
                            bottomSheetCommonFragment.displayNotificationPopup(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "exit":
                            composer2.startReplaceableGroup(508105284);
                            bottomSheetCommonFragment.displayExitPopup(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "delete":
                            composer2.startReplaceableGroup(507895104);
                            bottomSheetCommonFragment.displayDeleteAccount(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "language":
                            composer2.startReplaceableGroup(507999450);
                            bottomSheetCommonFragment.displayLanguageChangePopup(composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        default:
                            // An unknown name still opens and closes an empty group, keeping the
                            // same group shape as the other branches while drawing nothing.
                            composer2.startReplaceableGroup(508294694);
                            composer2.endReplaceableGroup();
                            break;
                    }
                    // Closes the trace after whichever branch ran, so all six paths end the same
                    // way.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1613815814, changed3, -1, "app.elamalmarket.android.ui.fragments.CustomPageListFragment.getCustomData.<anonymous> (CustomPageListFragment.kt:237)");
                    }
                    final CustomPageListFragment customPageListFragment = (CustomPageListFragment) target;
                    // Collects the view model's pagingData through this composer, and each run of
                    // the body produces the LazyPagingItems passed on below.
                    LazyPagingItems pagingItems = LazyPagingItemsKt.collectAsLazyPagingItems(customPageListFragment.getViewModel().pagingData, null, composer3, 0, 1);
                    // Hands the items to the list view inside the binding. This runs on every
                    // composition of the body that is not skipped, so the view receives the call
                    // again each time.
                    customPageListFragment.getBinding().amsPageListView.createPagePagingList(pagingItems);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if ((changed4 & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(64668376, changed4, -1, "app.elamalmarket.android.ui.fragments.HomeFragment.showShimmerView.<anonymous> (HomeFragment.kt:3296)");
                    }
                    ((HomeFragment) target).showShimmer(composer4, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                // Same skip rule as the other cases: the fragment is neither cast nor called here.
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(793049620, changed5, -1, "app.elamalmarket.android.ui.fragments.MyOrdersFragment.showProgressBar.<anonymous> (MyOrdersFragment.kt:286)");
                    }
                    ((MyOrdersFragment) target).showProgressBar(composer5, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                if ((changed6 & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Cases 5, 6 and default each call a method named content with changed 0,
                        // on a different fragment class per case.
                        ComposerKt.traceEventStart(601611508, changed6, -1, "app.elamalmarket.android.ui.fragments.NewReviewFragmentNew.onViewCreated.<anonymous> (NewReviewFragmentNew.kt:120)");
                    }
                    ((NewReviewFragmentNew) target).content(composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                if ((changed7 & 3) != 2 || !composer7.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1561496797, changed7, -1, "app.elamalmarket.android.ui.fragments.PaymentMethodFragment.onViewCreated.<anonymous>.<anonymous> (PaymentMethodFragment.kt:62)");
                    }
                    ((PaymentMethodFragment) target).content(composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            default:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                // Also reached for kinds outside 0 to 6, so an unexpected kind casts target to
                // ShippingMethodFragment.
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-718731811, changed8, -1, "app.elamalmarket.android.ui.fragments.ShippingMethodFragment.onViewCreated.<anonymous>.<anonymous> (ShippingMethodFragment.kt:81)");
                    }
                    ((ShippingMethodFragment) target).content(composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
        }
    }
}
