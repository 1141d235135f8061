package app.elamalmarket.android.databinding

import android.view.*
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentHomeBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val tvOffline: TextView = rootView.findViewById(R.id.tvOffline)
    @JvmField val rvSections: RecyclerView = rootView.findViewById(R.id.rvSections)
    @JvmField val shimmerView: ComposeView = rootView.findViewById(R.id.shimmerView)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_home, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentHomeBinding(view as LinearLayout)
    }
}
