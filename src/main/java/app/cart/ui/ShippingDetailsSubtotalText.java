/*
 * Slot content that draws the subtotal line on the shipping details screen from a MutableState
 * holding a String. It uses the owner's text color, the review-screen font and medium weight.
 * Because the state is read during the call, updating the subtotal redraws this text.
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

public final class ShippingDetailsSubtotalText implements Function2 {
    public final ShippingDetailsStyles owner;
    /**
     * Subtotal text as a state; its current value is read whenever the group runs.
     */
    public final MutableState textState;

    public ShippingDetailsSubtotalText(ShippingDetailsStyles shippingDetailsStyles, MutableState mutableState) {
        this.owner = shippingDetailsStyles;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits are 2 and the composer may skip, nothing is redrawn; for example,
        // flags 2 skip and flags 0 draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1035896506, intValue, -1, "app.elamalmarket.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:774)");
            }
            String value = (String) this.textState.getValue();
            // The font family and the medium weight are obtained on every run; only the color is
            // taken from owner.
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight medium = FontWeight.Companion.getMedium();
            // owner.textColor is read at draw time, so a new color shows the next time the
            // subtotal is composed.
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
