/*
 * Renders one profile-edit value as Compose text. Each call with a Composer and a change mask
 * either skips or reads the current String from the shared MutableState. That String is drawn at
 * medium weight in the color returned by the owning fragment. Unlike the billing text blocks,
 * which fall back to the default family, a missing paragraph font here falls back to the font
 * utility's review-screen font. Reading the state inside composition makes a write to it elsewhere
 * redraw this text.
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

public final class EditProfileText implements Function2 {
    public final EditProfileFragmentCompose owner;
    public final MutableState valueState;

    public EditProfileText(EditProfileFragmentCompose owner, MutableState valueState) {
        this.owner = owner;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        Composer it = (Composer) arg1;
        int p2 = ((Number) arg2).intValue();
        // When the low two bits of the mask are 2 and the composer may skip, nothing changed and
        // the group is skipped.
        if ((p2 & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // The trace start here is matched by the guarded trace end after Text.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558330146, p2, -1, "app.elamalmarket.android.ui.fragments.EditProfileFragmentCompose.CreateUi.<anonymous>.<anonymous>.<anonymous> (EditProfileFragmentCompose.kt:267)");
            }

            // The state must hold a String, or the cast throws.
            String value = (String) valueState.getValue();
            AMSFontUtils fontUtils = AMSFontUtils.INSTANCE;
            FontFamily selectedFont = fontUtils.getCurrentParagraphFont();
            if (selectedFont == null) {
                // A null paragraph font is replaced by the review-screen font from the same
                // utility, not by the default family.
                selectedFont = fontUtils.getReviewScreenFont();
            }

            FontWeight fontWeight = FontWeight.Companion.getMedium();

            // The color is read from the owner on each recomposition.
            TextKt.Text__4IGK_g(value, null, owner.getTextColor(), 0L, null, fontWeight, selectedFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
