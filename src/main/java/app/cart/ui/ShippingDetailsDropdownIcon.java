/*
 * Composable slot content that draws the filled keyboard-arrow-down icon, tinted with the content
 * color of the styles it was built with. It reads no state, so nothing inside it triggers its own
 * recomposition.
 */
package app.cart.ui;

import app.common.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsDropdownIcon implements Function2 {
    public final ShippingDetailsStyles styles;

    public ShippingDetailsDropdownIcon(ShippingDetailsStyles shippingDetailsStyles) {
        this.styles = shippingDetailsStyles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the group when the low two bits of the flags are 2 and the composer is skipping,
        // so the icon already drawn is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1849513364, intValue, -1, "app.elamalmarket.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:532)");
            }
            // The tint is the same styles.contentColor field that the text lambdas in this package
            // pass to their Text calls.
            IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "", null, this.styles.contentColor, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
