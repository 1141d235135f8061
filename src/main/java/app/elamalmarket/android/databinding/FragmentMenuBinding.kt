package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView

class FragmentMenuBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val btnClose: ImageButton = rootView.findViewById(R.id.btnClose)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val amsSideMenu: AMSSideMenuView = rootView.findViewById(R.id.amsSideMenu)
    override fun getRoot(): View = rootView
    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentMenuBinding(inflater.inflate(R.layout.fragment_menu, parent, attach))
    }
}
