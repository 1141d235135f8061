package app.cart.ui

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentCheckoutFieldEditorBinding
import base.BaseFragment
import repository.FieldEditorRepository
import viewmodel.FieldEditorViewModel

/**
 * A form of checkout fields (the checkout field editor): the colours of its rows, whether it is
 * being filled from saved values, and the callback of the field that has the focus.
 */
abstract class CheckoutFormFragment :
    BaseFragment<FieldEditorViewModel, FragmentCheckoutFieldEditorBinding, FieldEditorRepository>(), OptionsHost {

    /** True while the form is filled from saved values: a state list then selects the saved state instead of clearing it. */
    @JvmField
    var prefill = false

    /** The focused field's end icon tint, as a packed Compose colour. */
    @JvmField
    var accentColor: Long = Color(0xFF1E88E5).value.toLong()

    private var focusCallback: (() -> Unit)? = null

    override val textColor: Color
        get() = color(R.color.checkout_text)

    override val backgroundColor: Color
        get() = color(R.color.checkout_background)

    protected fun color(id: Int) = Color(ContextCompat.getColor(requireContext(), id))

    /** The newly focused field's callback; the field focused before hands in its value first. */
    fun setFocusCallback(callback: () -> Unit) {
        focusCallback?.invoke()
        focusCallback = callback
    }

    /** Hands in the value of the field that has the focus (before the form is saved). */
    protected fun commitFocusedField() {
        focusCallback?.invoke()
    }
}
