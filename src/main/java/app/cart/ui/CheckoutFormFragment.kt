/*
 * Base for checkout field-editor screens: it gives option hosts, such as the dropdown adapter,
 * text and background colors taken from app resources. It also keeps one focus callback, which
 * writes the field being edited back to its value.
 */
package app.cart.ui

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentCheckoutFieldEditorBinding
import base.BaseFragment
import repository.FieldEditorRepository
import viewmodel.FieldEditorViewModel

abstract class CheckoutFormFragment :
    BaseFragment<FieldEditorViewModel, FragmentCheckoutFieldEditorBinding, FieldEditorRepository>(), OptionsHost {

    @JvmField
    var prefill = false

    @JvmField
    var accentColor: Long = Color(0xFF1E88E5).value.toLong()

    private var focusCallback: (() -> Unit)? = null

    override val textColor: Color
        get() = color(R.color.checkout_text)

    override val backgroundColor: Color
        get() = color(R.color.checkout_background)

    /**
     * Resolves the color on every read through requireContext(), so it works only while the
     * fragment is attached.
     */
    protected fun color(id: Int) = Color(ContextCompat.getColor(requireContext(), id))

    /**
     * Runs the previous callback before replacing it, so the earlier field's text is committed
     * when another field takes over.
     */
    fun setFocusCallback(callback: () -> Unit) {
        focusCallback?.invoke()
        focusCallback = callback
    }

    protected fun commitFocusedField() {
        focusCallback?.invoke()
    }
}
