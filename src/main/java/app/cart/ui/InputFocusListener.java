/*
 * Focus listener for a checkout form input. When the field gains focus it registers a
 * FocusedFieldCallback for this edit text and its handler with the owning fragment. It then tints
 * the layout's end icon with the owner's accent color. Losing focus does nothing, so the most
 * recently focused field's callback stays registered.
 */
package app.cart.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.common.ColorKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

public final class InputFocusListener implements View.OnFocusChangeListener {

    public final CheckoutFormFragment owner;
    public final TextInputLayout layout;
    public final TextInputEditText editText;
    public final Function1 onFocus;

    public InputFocusListener(CheckoutFormFragment owner, TextInputLayout layout, TextInputEditText editText, Function1 onFocus) {
        this.owner = owner;
        this.layout = layout;
        this.editText = editText;
        this.onFocus = onFocus;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Replaces the owner's focus callback, so only the field that gained focus last is
            // tracked.
            owner.setFocusCallback(new FocusedFieldCallback(editText, onFocus, 0));

            Drawable icon = layout.getEndIconDrawable();
            // Layouts without an end icon skip the tint.
            if (icon != null) {
                // The accent color is converted to an ARGB int because Drawable.setTint takes an
                // int.
                icon.setTint(ColorKt.toArgb_8_81llA(owner.accentColor));
            }
        }
    }
}
