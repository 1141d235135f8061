/*
 * Composes the edit-profile screen by calling host.CreateUi. mode only chooses the trace key and
 * label, so both branches render the same content. Each branch follows one pattern: skip when the
 * flags allow, otherwise open a trace section, compose, and close it.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileNetworkStatusContent implements Function2 {
    public final int mode;
    public final EditProfileFragmentCompose host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Low two flag bits equal to 2 with a skipping composer mean the previous UI
                    // is kept and CreateUi is not called.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            // The trace section opens only while a trace is running. It is closed
                            // after CreateUi in the same branch, so start and end stay paired.
                            ComposerKt.traceEventStart(1376065087, changed, -1, "app.elamalmarket.android.ui.fragments.EditProfileFragmentCompose.observeNetworkStatus.<anonymous> (EditProfileFragmentCompose.kt:477)");
                        }
                        // CreateUi receives change flags of 0, not the flags this lambda was
                        // given.
                        this.host.CreateUi(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(29194403, changed, -1, "app.elamalmarket.android.ui.fragments.EditProfileFragmentCompose.onViewCreated.<anonymous> (EditProfileFragmentCompose.kt:91)");
                        }
                        this.host.CreateUi(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Any int is accepted: 0 gives the first trace label, and every other value gives the second.
     */
    public EditProfileNetworkStatusContent(EditProfileFragmentCompose editProfileFragmentCompose, int mode) {
        this.mode = mode;
        this.host = editProfileFragmentCompose;
    }
}
