package app.elamalmarket.android.databinding

import android.view.*
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.cart.ui.HomeCardView
import app.elamalmarket.android.R
import com.appmysite.baselibrary.composeview.AmsComposeView

class ItemHomeProductBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val backgroundTransparentImage: HomeCardView = rootView.findViewById(R.id.background_transparent_image)
    @JvmField val ambassadorImage: AmsComposeView = rootView.findViewById(R.id.ambassador_image)
    @JvmField val productImage: ImageView = rootView.findViewById(R.id.productImage)
    @JvmField val rlcategory: RelativeLayout = rootView.findViewById(R.id.rlcategory)
    @JvmField val ivbadge: ImageView = rootView.findViewById(R.id.ivbadge)
    @JvmField val tvBadge: TextView = rootView.findViewById(R.id.tvBadge)
    @JvmField val tvCategoryName: TextView = rootView.findViewById(R.id.tvCategoryName)
    @JvmField val wishlistIcon: ImageView = rootView.findViewById(R.id.wishlistIcon)
    @JvmField val tvName: TextView = rootView.findViewById(R.id.tvName)
    @JvmField val llRating: LinearLayout = rootView.findViewById(R.id.llRating)
    @JvmField val productRating: RatingBar = rootView.findViewById(R.id.productRating)
    @JvmField val tvProductReviewCount: TextView = rootView.findViewById(R.id.tvProductReviewCount)
    @JvmField val tvPreviousPrice: TextView = rootView.findViewById(R.id.tvPreviousPrice)
    @JvmField val tvMrpPrice: TextView = rootView.findViewById(R.id.tvMrpPrice)
    @JvmField val ivRemove: ImageView = rootView.findViewById(R.id.ivRemove)
    @JvmField val ivDecrease: ImageView = rootView.findViewById(R.id.ivDecrease)
    @JvmField val tvQuantity: TextView = rootView.findViewById(R.id.tvQuantity)
    @JvmField val ivAdd: ImageView = rootView.findViewById(R.id.ivAdd)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_home_product, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemHomeProductBinding(view as LinearLayout)
    }
}
