/*
 * Composable slot content that draws whatever string textState holds, in the review-screen font at
 * medium weight. The color is the content color of the styles passed at construction. State and
 * styles are captured once, so the text changes through recomposition while the color comes from
 * that styles object.
 */
package app.cart.ui;

import app.common.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.appmysite.baselibrary.utils.AMSFontUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShippingDetailsShipToText implements Function2 {
    public final ShippingDetailsStyles styles;
    public final MutableState textState;

    public ShippingDetailsShipToText(ShippingDetailsStyles shippingDetailsStyles, MutableState mutableState) {
        this.styles = shippingDetailsStyles;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the composer is skipping and the flags' low two bits are 2, the group is skipped
        // and the earlier text is left in place.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1467019712, intValue, -1, "app.elamalmarket.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:336)");
            }
            // Reading the state inside composition makes this body recompose with the new string
            // whenever the value changes.
            String str = (String) this.textState.getValue();
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight medium = FontWeight.Companion.getMedium();
            // Sets the text, the content color, medium weight and the review-screen font; every
            // other argument is zero or null.
            TextKt.Text__4IGK_g(str, null, this.styles.contentColor, 0L, null, medium, reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
