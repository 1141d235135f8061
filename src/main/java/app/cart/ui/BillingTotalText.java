/*
 * Renders the total billing value as Compose text. Each call with a Composer and a change mask
 * either skips, when the inputs have not changed, or reads the current String from the
 * MutableState shared with the creator. That String is drawn at medium weight in the styles
 * object's text color, with the paragraph font or the default family when that font is null.
 * Reading the state during composition means updating it elsewhere recomposes this block with the
 * new total.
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

public final class BillingTotalText implements Function2 {
    public final BillingDetailsState styles;
    public final MutableState valueState;

    public BillingTotalText(BillingDetailsState styles, MutableState valueState) {

        this.styles = styles;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        Composer it = (Composer) arg1;
        int p2 = ((Number) arg2).intValue();
        // Low mask bits of 2 with a skipping composer mean no change, so the group is skipped and
        // the shown total is kept.
        if ((p2 & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // The trace start and end are guarded by the same check, so they always come as a
            // pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(119368792, p2, -1, "app.elamalmarket.android.ui.fragments.BillingDetailsFragmentCompose.displayUi.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BillingDetailsFragmentCompose.kt:708)");
            }

            // The cast requires the state to hold a String, otherwise composition throws.
            String value = (String) valueState.getValue();
            FontFamily selectedFont = AMSFontUtils.INSTANCE.getCurrentParagraphFont();
            // When no paragraph font exists, the default family is used so Text never receives
            // null.
            if (selectedFont == null) {
                selectedFont = FontFamily.Companion.getDefault();
            }

            FontWeight fontWeight = FontWeight.Companion.getMedium();

            // Value, color, weight and font are the styling set here. Every other position stays
            // at zero or null.
            TextKt.Text__4IGK_g(value, null, styles.textColor, 0L, null, fontWeight, selectedFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 196608, 0, 130970);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }
}
