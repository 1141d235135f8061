package app.elamalmarket.android.databinding

import android.view.*
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.elamalmarket.android.R
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class FragmentProductDetailsBinding private constructor(private val rootView: RelativeLayout) : ViewBinding {
    @JvmField val rlMain: RelativeLayout = rootView.findViewById(R.id.rlMain)
    @JvmField val amsTitleBar: AMSTitleBar = rootView.findViewById(R.id.amsTitleBar)
    @JvmField val llBottom: LinearLayout = rootView.findViewById(R.id.llBottom)
    @JvmField val btnReviews: Button = rootView.findViewById(R.id.btnReviews)
    @JvmField val btnAddToCart: Button = rootView.findViewById(R.id.btnAddToCart)
    @JvmField val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)
    @JvmField val composeView: AmsComposeView = rootView.findViewById(R.id.composeView)
    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.progressBar)

    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.fragment_product_details, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = FragmentProductDetailsBinding(view as RelativeLayout)
    }
}
