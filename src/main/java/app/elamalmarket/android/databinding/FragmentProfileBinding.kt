package app.elamalmarket.android.databinding

import android.view.*
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentProfileBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val composeView: ComposeView = rootView.findViewById(R.id.composeView)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, parent, attach))
    }
}
