/*
 * Shows one billing-details text value in Compose. It reads $text each time it runs and draws the
 * string in medium weight. The colour is taken from $state.textColor, and the font is the current
 * paragraph font, falling back to the default family.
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

public final class BillingDetailsTextContent implements Function2 {
    public final BillingDetailsState $state;
    public final MutableState $text;

    public BillingDetailsTextContent(BillingDetailsState billingDetailsState, MutableState mutableState) {
        this.$state = billingDetailsState;
        this.$text = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // If the low two change bits are 2 and the composer can skip, the body is bypassed and the
        // previous text stays on screen.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(288620377, changed, -1, "app.elamalmarket.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:892)");
            }
            // This read of the MutableState subscribes the scope, so a later setValue on $text
            // brings a recomposition with the new text.
            String text = (String) this.$text.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            // Colour is read from $state on each run rather than captured once. Weight is fixed at
            // medium, and the remaining style arguments are left null or zero.
            TextKt.Text__4IGK_g(text, null, this.$state.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
