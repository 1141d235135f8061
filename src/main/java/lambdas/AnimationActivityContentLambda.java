/*
 * Runs one composable body of an AnimationActivity inside the Composer handed to invoke, with the
 * body chosen once by kind at construction. Every case follows the same steps: read the changed
 * bits from the second argument, then either skip to the end of the group or run the body. The
 * body is bracketed with trace start and end calls when tracing is active. Kind 0 calls
 * downloadContent and kind 2 calls downloadBar. Kind 3 calls showOverlay with true, while kinds 1
 * and 4 to 8 and every other value call showOverlay with false.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.elamalmarket.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable content blocks of AnimationActivity, picked by kind. */
public final class AnimationActivityContentLambda implements Function2 {
    public final AnimationActivity activity;
    /**
     * Values 0 to 8 select their own case. Any other value, negatives included, runs the default
     * case, which also shows the overlay with false.
     */
    public final int kind;

    /**
     * Assigning kind before the activity has no effect on behaviour, since both fields are final
     * and set once here.
     */
    public AnimationActivityContentLambda(AnimationActivity animationActivity, int kind) {
        this.kind = kind;
        this.activity = animationActivity;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the cast in the chosen
     * case throws ClassCastException. Every path returns Unit, whether the body ran or was
     * skipped.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        final AnimationActivity animationActivity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Reading through Number accepts any boxed numeric type, not only Integer.
                int changed = ((Number) changedArg).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Tracing is checked again after the body, so start and end are each guarded
                    // on their own. The body runs whether or not tracing is on.
                    if (ComposerKt.isTraceInProgress()) {
                        // Each case passes its own key and label, so a trace shows which block
                        // ran.
                        ComposerKt.traceEventStart(1633726939, changed, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.CreateView.startDownload.<anonymous>.<anonymous> (AnimationActivity.kt:234)");
                    }
                    // Passes 0 as the callee's changed flags instead of forwarding changed, so the
                    // callee gets no change bits from this caller.
                    animationActivity.downloadContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                // Leaves the group's previous output in place. The activity is not touched on this
                // path, so a null activity only fails once a body actually runs.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // Worked cases: changed2 = 2 with skipping true skips. changed2 = 3 gives 3 & 3 =
                // 3, so the body runs even while skipping. changed2 = 6 gives 6 & 3 = 2 and skips
                // only when the composer reports skipping.
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1394642073, changed2, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:87)");
                    }
                    // Hides the overlay by passing false with a fixed changed value of 6, the same
                    // pair used by every false case.
                    animationActivity.showOverlay(false, composer2, 6);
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
                        ComposerKt.traceEventStart(-1304471833, changed3, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:103)");
                    }
                    // Draws the download bar with changed 0, matching how case 0 calls
                    // downloadContent.
                    animationActivity.downloadBar(composer3, 0);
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
                        ComposerKt.traceEventStart(-370313962, changed4, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:133)");
                    }
                    // The only case that passes true, so kind 3 is the single way this class shows
                    // the overlay.
                    animationActivity.showOverlay(true, composer4, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1539944673, changed5, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:140)");
                    }
                    // Cases 4 to 8 and default make the same call. They differ only in trace key
                    // and label, so kind still decides what a trace records.
                    animationActivity.showOverlay(false, composer5, 6);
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
                        ComposerKt.traceEventStart(-781288411, changed6, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous>.<anonymous> (AnimationActivity.kt:154)");
                    }
                    animationActivity.showOverlay(false, composer6, 6);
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
                        ComposerKt.traceEventStart(231881137, changed7, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:169)");
                    }
                    animationActivity.showOverlay(false, composer7, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1900919418, changed8, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:175)");
                    }
                    animationActivity.showOverlay(false, composer8, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer8.skipToGroupEnd();
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                if ((changed9 & 3) != 2 || !composer9.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(10931075, changed9, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onCreate.<anonymous> (AnimationActivity.kt:188)");
                    }
                    animationActivity.showOverlay(false, composer9, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                composer9.skipToGroupEnd();
                return unit;
            default:
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-497912881, changed10, -1, "app.elamalmarket.android.ui.activities.AnimationActivity.onNetworkReconnected.<anonymous>.<anonymous>.<anonymous> (AnimationActivity.kt:611)");
                    }
                    animationActivity.showOverlay(false, composer10, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return unit;
                }
                // Unit is returned here too, so callers see the same result whether or not
                // showOverlay ran.
                composer10.skipToGroupEnd();
                return unit;
        }
    }
}
