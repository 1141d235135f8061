/*
 * Composes the profile screen through host.ProfileScreen. mode changes only the trace key and
 * label, so both branches draw the same UI. Each branch skips when the flags allow; otherwise it
 * wraps the call in a trace section that is active only while tracing runs.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileContentUpdater implements Function2 {
    public final int mode;
    public final ProfileFragment host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // A skipping composer together with low flag bits equal to 2 keeps the earlier
                    // composition and leaves ProfileScreen uncalled.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1326812978, changed, -1, "app.elamalmarket.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous> (ProfileFragmentCompose.kt:178)");
                        }
                        // ProfileScreen is given 0 as its change flags, not the flags received
                        // here.
                        this.host.ProfileScreen(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    // Unit is returned on both the skip path and the compose path, since Function2
                    // must yield an object.
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // This is the same skip rule as mode 0; only the trace key below differs.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1142886693, changed, -1, "app.elamalmarket.android.ui.fragments.ProfileFragmentCompose.onViewCreated.<anonymous>.<anonymous>.<anonymous> (ProfileFragmentCompose.kt:192)");
                        }
                        this.host.ProfileScreen(composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * mode 0 selects the first trace label, and any other value selects the second.
     */
    public ProfileContentUpdater(ProfileFragment profileFragment, int mode) {
        this.mode = mode;
        this.host = profileFragment;
    }
}
