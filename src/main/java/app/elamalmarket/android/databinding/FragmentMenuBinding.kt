package app.elamalmarket.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView

class FragmentMenuBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val btnClose: ImageButton = rootView.findViewById(R.id.btnClose)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)
    @JvmField val amsSideMenu: AMSSideMenuView = rootView.findViewById(R.id.amsSideMenu)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_menu, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentMenuBinding(view as LinearLayout)
    }
}
