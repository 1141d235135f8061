/*
 * Draws a filled downward keyboard-arrow icon in Compose. It captures no state, so one shared
 * INSTANCE serves every use.
 */
package app.cart.ui;

import app.common.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownArrowIconContent implements Function2 {
    public static final DropdownArrowIconContent INSTANCE = new DropdownArrowIconContent();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // When the low two change bits are 2 and the composer can skip, the icon already drawn is
        // kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-246415307, changed, -1, "app.elamalmarket.android.ui.fragments.ComposableSingletons$BillingDetailsFragmentComposeKt.lambda-13.<anonymous> (BillingDetailsFragmentCompose.kt:840)");
            }
            // The icon gets an empty content description. Its other arguments are null or 0L
            // defaults plus fixed flag ints.
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
