package app.elamalmarket.android.databinding

import android.view.*
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R

class ItemCartProductBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    @JvmField val ivProduct: ImageView = rootView.findViewById(R.id.ivProduct)
    @JvmField val ivRemove: ImageView = rootView.findViewById(R.id.ivRemove)
    @JvmField val rlImage: RelativeLayout = rootView.findViewById(R.id.rlImage)
    @JvmField val tvDecrease: TextView = rootView.findViewById(R.id.tvDecrease)
    @JvmField val tvIncrease: TextView = rootView.findViewById(R.id.tvIncrease)
    @JvmField val tvProductName: TextView = rootView.findViewById(R.id.tvProductName)
    @JvmField val tvProductPrice: TextView = rootView.findViewById(R.id.tvProductPrice)
    @JvmField val tvQuantity: TextView = rootView.findViewById(R.id.tvQuantity)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            bind(inflater.inflate(R.layout.item_cart_product, parent, false).also { if (attach) parent!!.addView(it) })

        @JvmStatic fun bind(view: View) = ItemCartProductBinding(view as LinearLayout)
    }
}
