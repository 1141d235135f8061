package app.elamalmarket.android.databinding

import android.view.*
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.google.android.material.textfield.*

class LayoutCustomFieldTextareaBinding private constructor(private val rootView: TextInputLayout) : ViewBinding {
    @JvmField val tilValue: TextInputLayout = rootView.findViewById(R.id.tilValue)
    @JvmField val etValue: TextInputEditText = rootView.findViewById(R.id.etValue)

    override fun getRoot(): TextInputLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.layout_custom_field_textarea, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = LayoutCustomFieldTextareaBinding(view as TextInputLayout)
    }
}
