/*
 * Renders a billing-details subtitle in Compose. Each run takes the current string from $text and
 * draws it in medium weight. The colour is $state.textColor and the font is the paragraph font, or
 * the default family when that is null.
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

public final class BillingDetailsSubtitleContent implements Function2 {
    public final BillingDetailsState $state;
    public final MutableState $text;

    public BillingDetailsSubtitleContent(BillingDetailsState billingDetailsState, MutableState mutableState) {
        this.$state = billingDetailsState;
        this.$text = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // Low change bits of 2 plus a skipping composer leave the earlier output in place and skip
        // the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-388385963, changed, -1, "app.elamalmarket.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:407)");
            }
            // Because $text is read during composition, writing a new string to it causes this
            // subtitle to recompose.
            String text = (String) this.$text.getValue();
            FontFamily currentParagraphFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // A null paragraph font falls back to the default family, so a font is always supplied
            // to Text.
            if (currentParagraphFont == null) {
                currentParagraphFont = FontFamily.Companion.getDefault();
            }
            TextKt.Text__4IGK_g(text, null, this.$state.textColor, 0L, null, FontWeight.Companion.getMedium(), currentParagraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
