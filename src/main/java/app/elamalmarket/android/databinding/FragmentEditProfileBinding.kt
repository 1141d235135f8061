package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class FragmentEditProfileBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val btnSave: Button = rootView.findViewById(R.id.btnSave)
    @JvmField val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val etFirstName: TextInputEditText = rootView.findViewById(R.id.etFirstName)
    @JvmField val etLastName: TextInputEditText = rootView.findViewById(R.id.etLastName)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val tilFirstName: TextInputLayout = rootView.findViewById(R.id.tilFirstName)
    @JvmField val tilLastName: TextInputLayout = rootView.findViewById(R.id.tilLastName)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_edit_profile, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentEditProfileBinding(view as RelativeLayout)
    }
}
