package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.custompost.AMSProductListComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentProductListComposeBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val btnReload: Button = rootView.findViewById(R.id.btnReload)
    @JvmField val composeView: AmsComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val amsProductListComposeView: AMSProductListComposeView = rootView.findViewById(R.id.amsProductListComposeView)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_product_list_compose, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentProductListComposeBinding(view as RelativeLayout)
    }
}
