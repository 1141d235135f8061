package app.elamalmarket.android.databinding

import android.view.*
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.login.AMSLoginView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentLoginBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val amsLoginView: AMSLoginView = rootView.findViewById(R.id.amsLoginView)
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentLoginBinding(inflater.inflate(R.layout.fragment_login, parent, attach))
    }
}
