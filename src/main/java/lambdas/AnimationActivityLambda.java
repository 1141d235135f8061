/*
 * Calls back into one of two download composables of an AnimationActivity, using the flags stored
 * at construction. Kind 0 reaches downloadContent and any other kind reaches downloadBar. The
 * Composer comes from invoke's first argument, while the second is only cast to Integer and its
 * value is not used.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.elamalmarket.android.ui.activities.AnimationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposes one of AnimationActivity's download composables with its changed flags. */
public final class AnimationActivityLambda implements Function2 {
    public final AnimationActivity activity;
    public final int flags;
    public final int kind;

    public AnimationActivityLambda(AnimationActivity animationActivity, int flags, int kind) {
        this.kind = kind;
        this.activity = animationActivity;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        AnimationActivity animationActivity = this.activity;
        int flags = this.flags;
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // flags | 1 sets the low bit before updateChangedFlags, e.g. stored 0 becomes
                // updateChangedFlags(1) and stored 6 becomes updateChangedFlags(7).
                animationActivity.downloadContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            default:
                animationActivity.downloadBar(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
        }
        return unit;
    }
}
