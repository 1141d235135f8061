/*
 * Re-entry lambda for a bottom sheet's popup composables. When invoked with a Composer, it calls
 * one display function on the owning sheet, chosen by kind: 0 language change, 1 content, 2 delete
 * account, 3 notifications, and any other value logout. It carries the changed flags captured from
 * the original call, so every re-run sees the same base flags.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SettingsDialogRecomposeLambda implements Function2 {
    public final BottomSheetCommonFragment owner;
    /**
     * Flags from the composable's original invocation; reused on each re-run in place of the
     * integer passed to invoke.
     */
    public final int $$changed;
    public final int kind;

    public SettingsDialogRecomposeLambda(BottomSheetCommonFragment bottomSheetCommonFragment, int changed, int kind) {
        this.kind = kind;
        this.owner = bottomSheetCommonFragment;
        this.$$changed = changed;
    }

    // Re-runs the matching popup composable when its scope recomposes
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed below and discarded; the flags handed on come only from
        // $$changed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is forced on before updateChangedFlags. For example, captured flags 0
                // become 1 and flags 6 become 7, so the display function is re-entered with that
                // bit set rather than with the original value.
                this.owner.displayLanguageChangePopup(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                this.owner.displayContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                this.owner.displayDeleteAccount(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                this.owner.displayNotificationPopup(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                this.owner.displayLogout(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
