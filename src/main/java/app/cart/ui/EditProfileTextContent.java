/*
 * Draws the string from $text in Compose for the edit-profile screen, coloured by
 * host.getTextColor() and set in medium weight. Unlike the billing-details text lambdas, a missing
 * paragraph font falls back to the review-screen font rather than the default family.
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

public final class EditProfileTextContent implements Function2 {
    public final EditProfileFragmentCompose host;
    public final MutableState $text;

    public EditProfileTextContent(EditProfileFragmentCompose editProfileFragmentCompose, MutableState mutableState) {
        this.host = editProfileFragmentCompose;
        this.$text = mutableState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Number) p1).intValue();
        // Recomposition is skipped when the low two change bits are 2 and the composer can skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-115736639, changed, -1, "app.elamalmarket.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:345)");
            }
            // Reading $text inside composition ties this scope to it, so setting a new string
            // redraws the text.
            String text = (String) this.$text.getValue();
            AMSFontUtils utils = AMSFontUtils.INSTANCE;
            FontFamily paragraphFont = utils.getCurrentParagraphFont();
            if (paragraphFont == null) {
                paragraphFont = utils.getReviewScreenFont();
            }
            // The colour is fetched from the host on each run rather than captured when the lambda
            // is built.
            TextKt.Text__4IGK_g(text, null, this.host.getTextColor(), 0L, null, FontWeight.Companion.getMedium(), paragraphFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
