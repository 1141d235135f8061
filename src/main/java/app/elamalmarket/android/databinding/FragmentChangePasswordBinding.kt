package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.android.material.textfield.*

class FragmentChangePasswordBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnSave: Button = rootView.findViewById(R.id.btnSave)
    @JvmField val etConfirmPassword: TextInputEditText = rootView.findViewById(R.id.etConfirmPassword)
    @JvmField val etNewPassword: TextInputEditText = rootView.findViewById(R.id.etNewPassword)
    @JvmField val etOldPassword: TextInputEditText = rootView.findViewById(R.id.etOldPassword)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val tilConfirmPassword: TextInputLayout = rootView.findViewById(R.id.tilConfirmPassword)
    @JvmField val tilNewPassword: TextInputLayout = rootView.findViewById(R.id.tilNewPassword)
    @JvmField val tilOldPassword: TextInputLayout = rootView.findViewById(R.id.tilOldPassword)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentChangePasswordBinding(inflater.inflate(R.layout.fragment_change_password, parent, attach))
    }
}
