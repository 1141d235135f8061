/*
 * Slot content that draws a shipping-details value line from a MutableState holding a String. It
 * uses the owner's text color, the review-screen font and medium weight. Reading the state during
 * composition makes this group depend on it, so an update to the state redraws the line.
 */
package app.cart.ui;

import app.common.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.jvm.functions.Function2;

public final class ShippingDetailsFieldValueText implements Function2 {
    public final ShippingDetailsStyles owner;
    /**
     * The shown value. It is read fresh on every run rather than copied at construction.
     */
    public final MutableState textState;

    public ShippingDetailsFieldValueText(ShippingDetailsStyles shippingDetailsStyles, MutableState mutableState) {
        this.owner = shippingDetailsStyles;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags whose low two bits are 2, for example 2 or 6, skip the group while the composer
        // allows skipping; flags 0 or 1 force a draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(547119804, intValue, -1, "app.elamalmarket.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:683)");
            }
            String value = (String) this.textState.getValue();
            // The font family and medium weight are fetched each time; only the color is taken
            // from the styles owner.
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight medium = FontWeight.Companion.getMedium();
            // owner.textColor is read when drawing, so a later change to it appears on the next
            // run of this group.
            TextKt.Text__4IGK_g(value, null, this.owner.textColor, 0L, null, medium, reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
