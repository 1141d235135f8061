/*
 * Carries a single call back into an activity's composable. The constructor captures the activity,
 * a visible flag, a flags value and a selector, and invoke adds the Composer from its first
 * argument. Kind 0 treats the activity as AnimationActivity and calls showOverlay. Any other kind
 * treats it as MainActivity and calls displayDownloadState, so a mismatched activity throws
 * ClassCastException.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.elamalmarket.android.base.BaseActivity;
import app.elamalmarket.android.ui.activities.AnimationActivity;
import app.elamalmarket.android.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposes an activity's content with its changed flags; kind picks the activity. */
public final class ActivityContentLambda implements Function2 {
    public final BaseActivity activity;
    public final int flags;
    public final int kind;
    public final boolean visible;

    public ActivityContentLambda(BaseActivity activity, boolean visible, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.visible = visible;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean visible = this.visible;
        BaseActivity baseActivity = this.activity;
        int flags = this.flags;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Both branches set bit 0 of the stored flags before updateChangedFlags, e.g. flags 4 is
        // passed on as updateChangedFlags(5). The second invoke argument is only cast to Integer
        // and does not feed the flags.
        switch (kind) {
            case 0:
                ((AnimationActivity) baseActivity).showOverlay(visible, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            default:
                ((MainActivity) baseActivity).displayDownloadState(visible, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
