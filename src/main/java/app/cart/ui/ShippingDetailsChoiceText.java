/*
 * Composable slot content that renders the string held in textState, using the review-screen font
 * at medium weight. The color comes from the styles it was built with. Each instance keeps its own
 * styles and state pair, so the text follows the state while the color stays with the captured
 * styles.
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

public final class ShippingDetailsChoiceText implements Function2 {
    public final ShippingDetailsStyles styles;
    public final MutableState textState;

    public ShippingDetailsChoiceText(ShippingDetailsStyles shippingDetailsStyles, MutableState mutableState) {
        this.styles = shippingDetailsStyles;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // A low-two-bit value of 2 from a skipping composer means nothing changed. The group is
        // then skipped and the earlier text stays on screen.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1183998815, intValue, -1, "app.elamalmarket.android.ui.fragments.ShippingDetailsFragmentCompose.createUi.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShippingDetailsFragmentCompose.kt:383)");
            }
            // Reading the state value during composition subscribes this body to it, so a new
            // value makes it recompose with the new text.
            String str = (String) this.textState.getValue();
            FontFamily reviewScreenFont = AMSFontUtils.INSTANCE.getReviewScreenFont();
            FontWeight medium = FontWeight.Companion.getMedium();
            // Only the text, the color, the weight and the font are set here; every other argument
            // is zero or null.
            TextKt.Text__4IGK_g(str, null, this.styles.contentColor, 0L, null, medium, reviewScreenFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
