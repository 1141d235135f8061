package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.google.android.material.textfield.*

class FragmentEditProfileBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val btnSave: Button = rootView.findViewById(R.id.btnSave)
    @JvmField val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val etFirstName: TextInputEditText = rootView.findViewById(R.id.etFirstName)
    @JvmField val etLastName: TextInputEditText = rootView.findViewById(R.id.etLastName)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val tilFirstName: TextInputLayout = rootView.findViewById(R.id.tilFirstName)
    @JvmField val tilLastName: TextInputLayout = rootView.findViewById(R.id.tilLastName)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentEditProfileBinding(inflater.inflate(R.layout.fragment_edit_profile, parent, attach))
    }
}
