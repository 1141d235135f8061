/*
 * Binds and reacts to rows in the cart, option and home screens through one four-argument
 * callback, with the branch chosen by kind. With kind 0 it either shows a remove-confirmation
 * dialog or applies a quantity change and recomputes the cart subtotal from the stored cart. With
 * kind 1 it binds a checkbox for a multiple option entry, and any other kind binds a product card.
 * The host, the payload and the four arguments are cast in each branch, so callers must pair each
 * kind with the matching host and argument types or a cast exception is thrown. Theme colours,
 * fonts and login state are read on every bind, not kept in fields.
 */
package app.cart.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.ProductClickAction
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.asyncDashboard.DashboardDataItem
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.network.models.checkoutFields.MultipleOptionData
import app.factory.ComposeHost
import app.utils.ColorModelHelper
import app.utils.NetworkUtils
import app.utils.cleanText
import app.utils.enableStrikeThrough
import app.utils.loadImage
import app.utils.setStrikeText
import app.utils.showIf
import app.utils.toRating
import com.appmysite.baselibrary.composeview.AmsComposeView
import com.appmysite.baselibrary.utils.AMSFontUtils
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import com.appmysite.baselibrary.utils.AMSThemeColorUtils
import com.appmysite.baselibrary.utils.AMSViewUtils
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The payload is cast differently per branch: a currency symbol String for kind 0, an ArrayList of
 * selections for kind 1, and a DashboardDataItem for any other kind.
 */
class CartActionHandler(val host: ComposeHost, val payload: Any?, val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * Only kind 0 reads p1 and p3; the other branches take p2 as the item and p4 as the row view
     * and ignore p1 and p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            // Cart row: either confirm removal or apply a quantity change
            0 -> {
                // Here p1 is the cart item, p2 chooses removal over a quantity change, p3 is the
                // row position and p4 the new quantity; each is cast to a non-null type, so a null
                // argument throws.
                val h = host as CartFragment
                val item = p1 as CartProductItem
                val isRemove = p2 as Boolean
                val position = p3 as Int
                val newQty = p4 as Int
                if (isRemove) {
                    val productId = item.id
                    // The dialog uses a custom layout so its colours follow the fragment's
                    // textColor, dialogBackground and buttonTextColor; only the cancel button uses
                    // buttonTextColor.
                    val dialogBuilder = android.app.AlertDialog.Builder(h.requireContext())
                    val dialogView = h.layoutInflater.inflate(R.layout.dialog_common_confirmation, null)
                    val titleTv = dialogView.findViewById<TextView>(R.id.tvConfirmationTitle)
                    val messageTv = dialogView.findViewById<TextView>(R.id.tvConfirmationMessage)
                    val btnApply = dialogView.findViewById<Button>(R.id.btnApply)
                    val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)

                    val textColor = h.textColor
                    titleTv.setTextColor(textColor.toArgb())
                    messageTv.setTextColor(textColor.toArgb())
                    dialogView.setBackgroundColor(h.dialogBackground.toArgb())
                    btnCancel.setTextColor(h.buttonTextColor.toArgb())
                    btnApply.setTextColor(textColor.toArgb())

                    // Each text is requested from its string resource and handed to a setter
                    // object bound to the target view; no direct setText call on these views
                    // happens here.
                    AMSLanguageUtils.downloadLanguageStaticModel(h.getString(R.string.remove_from_cart_question), StaticTextSetter(titleTv, 2))
                    AMSLanguageUtils.downloadLanguageStaticModel(h.getString(R.string.remove_product_confirmation_message), StaticTextSetter(messageTv, 3))
                    AMSLanguageUtils.downloadLanguageStaticModel(h.getString(R.string.yes), ButtonTextSetter(btnApply, 0))
                    AMSLanguageUtils.downloadLanguageStaticModel(h.getString(R.string.no), ButtonTextSetter(btnCancel, 1))

                    dialogBuilder.setView(dialogView)
                    // Not cancelable, so back presses and outside touches leave the dialog open;
                    // only the button listeners are left to act on it.
                    dialogBuilder.setCancelable(false)
                    val dialog = dialogBuilder.create()
                    dialog.show()
                    // The listeners are attached after show() and receive the dialog itself,
                    // together with the row position and product id.
                    btnApply.setOnClickListener(ConfirmClickListener(h, position, dialog, productId))
                    btnCancel.setOnClickListener(DismissClickListener(dialog, 1))
                } else {
                    // launch returns at once, so the subtotal work below runs without waiting for
                    // updateCartQuantity to finish.
                    h.lifecycleScope.launch {
                        h.updateCartQuantity(item, newQty)
                    }

                    // Coupon and rewards amounts are read from the texts shown in the summary,
                    // with any minus sign stripped, so a shown "-5.00" is parsed as "5.00"; an
                    // empty text leaves the amount at 0.0.
                    var couponAmount = 0.0
                    if (h.binding.tvCouponDiscountAmount.text.toString().isNotEmpty()) {
                        val couponText = h.binding.tvCouponDiscountAmount.text.toString().replace("-", "")
                        couponAmount = NetworkUtils.toPriceValue(couponText, h.settings, AMSViewUtils.asHtmlString2(h.defaultData.currency_symbol))
                    }

                    var rewardsAmount = 0.0
                    if (h.binding.tvRewardsAmount.text.toString().isNotEmpty()) {
                        val rewardsText = h.binding.tvRewardsAmount.text.toString().replace("-", "")
                        rewardsAmount = NetworkUtils.toPriceValue(rewardsText, h.settings, AMSViewUtils.asHtmlString2(h.defaultData.currency_symbol))
                    }

                    // A new quantity of zero or below skips the subtotal, coupon and refresh
                    // steps; only the launched update above runs.
                    if (newQty > 0) {
                        h.cartProducts[position].points
                        // The fragment's cart list is replaced by the one reloaded from ApiData
                        // before any totals are computed.
                        h.cartProducts = ApiData.instance.getCartProducts(h.requireContext())

                        // payload is read only on this path and must be the currency symbol
                        // String, which is passed to every price parse and format below.
                        val currencySymbol = payload as String
                        val priceTotals = mutableListOf<BigDecimal>()
                        val oldPriceTotals = ArrayList<BigDecimal>()
                        for (cartItem in h.cartProducts) {
                            // Each line is computed twice, once from oldPrice into oldPriceTotals
                            // and once from price into priceTotals. For example, price 12.5 with
                            // quantity 3 gives 37.5. Going through toString() keeps the short
                            // decimal form, since BigDecimal(0.1) would keep the double's full
                            // binary expansion.
                            val oldPriceValue = NetworkUtils.toPriceValue(cartItem.oldPrice, h.settings, currencySymbol)
                            val firstDecimalAmount: BigDecimal = BigDecimal(oldPriceValue.toString()).multiply(BigDecimal(cartItem.quantity))
                            oldPriceTotals.add(firstDecimalAmount)

                            val secondDecimalAmount: BigDecimal = BigDecimal(NetworkUtils.toPriceValue(cartItem.price, h.settings, currencySymbol).toString()).multiply(BigDecimal(cartItem.quantity))
                            priceTotals.add(secondDecimalAmount)
                        }
                        // Both sums start from zero, so an empty cart gives 0 for each, and the
                        // subtotal below then falls back to the old-price sum, which is also 0.
                        var oldPriceSum:BigDecimal = BigDecimal.valueOf(0)
                        for (amount in oldPriceTotals) {
                            oldPriceSum = oldPriceSum.add(amount)
                        }
                        var priceSum:BigDecimal = BigDecimal.valueOf(0)
                        for (amount in priceTotals) {
                            priceSum = priceSum.add(amount)
                        }

                        // toPlainString avoids exponent notation: a line total built from the
                        // double string "1.0E7" prints as 1.0E+7 with toString but reaches
                        // formatPrice as 10000000.
                        val oldPriceSubtotal = NetworkUtils.formatPrice(oldPriceSum.toPlainString(), h.settings, currencySymbol)
                        var priceSubtotal = NetworkUtils.formatPrice(priceSum.toPlainString(), h.settings, currencySymbol)

                        // For example, lines of 12.5 × 3 and 4 × 2 give a price sum of 45.5, which
                        // is shown; if every price parses to 0, the old-price subtotal is shown
                        // instead.
                        if (priceSum.toDouble() > 0.0) {
                            h.binding.tvSubtotalAmount.setText(priceSubtotal)
                        } else {
                            h.binding.tvSubtotalAmount.setText(oldPriceSubtotal)
                        }

                        // Applied coupons and rewards are dropped once the cart changes
                        if (couponAmount > 0 || rewardsAmount > 0) {
                            // The applied coupon list is hidden, then performClick runs whatever
                            // click listeners are set on both cancel icons, even when only one of
                            // the two amounts is nonzero.
                            h.binding.rvAppliedCoupons.visibility = View.GONE
                            h.binding.ivCouponDiscount.performClick()
                            h.binding.ivRewardsCancel.performClick()
                        }
                        // These refreshes run in this order, and only for a positive new quantity.
                        h.wishlistViewModel.refresh(h.requireContext())
                        h.updateCartSummary()
                        h.refreshCartState()
                    }
                }
            }

            // Checkbox row of a multiple option field
            1 -> {
                // Here p2 is the option and p4 the row view; p1 and p3 are not read, and the host
                // must be an OptionsHost.
                val h = host as OptionsHost
                val currentItem = p2 as MultipleOptionData
                val itemView = p4 as View

                val chkInner = itemView.findViewById<CheckBox>(R.id.checkboxItem)
                chkInner.setTextColor(h.textColor.toArgb())
                chkInner.setBackgroundColor(h.backgroundColor.toArgb())
                chkInner.text = currentItem.name
                // The previous bind's listener is dropped and isChecked is set before the new one
                // is attached, so this bind's own state assignment reaches no OptionCheckedListener.
                chkInner.setOnCheckedChangeListener(null)
                chkInner.isChecked = currentItem.isSelected
                // The star-projected cast does not check element types; the same list object and
                // the checkbox are handed to the new listener.
                val selectedList = payload as ArrayList<*>

                chkInner.setOnCheckedChangeListener(OptionCheckedListener(1, selectedList, chkInner))
            }

            // Product card
            else -> {
                // Reached for every kind other than 0 and 1; the host must be a HomeFragment, p2
                // the product, p4 the card view and the payload a DashboardDataItem.
                val h = host as HomeFragment
                val dataModel = p2 as CartProductItem
                val view = p4 as View

                val imgView = view.findViewById<AmsComposeView>(R.id.ambassador_image)
                val productImage = view.findViewById<ImageView>(R.id.productImage)
                val bgImage = view.findViewById<CardView>(R.id.background_transparent_image)
                val tvName = view.findViewById<TextView>(R.id.tvName)
                val llProductRating = view.findViewById<LinearLayout>(R.id.llRating)
                val rbProduct = view.findViewById<RatingBar>(R.id.productRating)
                val tvProductReviewCount = view.findViewById<TextView>(R.id.tvProductReviewCount)
                val tvMrpPrice = view.findViewById<TextView>(R.id.tvMrpPrice)
                val tvPrice = view.findViewById<TextView>(R.id.tvPreviousPrice)
                val tvCategory = view.findViewById<TextView>(R.id.tvCategoryName)
                val rlcategory = view.findViewById<RelativeLayout>(R.id.rlcategory)
                val tvBadge = view.findViewById<TextView>(R.id.tvBadge)
                val wishlistIcon = view.findViewById<ImageView>(R.id.wishlistIcon)
                val ivBadge = view.findViewById<ImageView>(R.id.ivbadge)

                // A new rounded rectangle is built on each bind, filled with the home block
                // colour, with a 3 px stroke and 20 px corners, since GradientDrawable takes pixel
                // values.
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.setColor(AMSThemeColorUtils.homeBlockColor.toArgb())
                shape.setStroke(3, AMSThemeColorUtils.homeSepartor.toArgb())
                shape.setCornerRadius(20f)
                bgImage.setBackground(shape)
                tvName.setTextColor(AMSThemeColorUtils.defaultPrimaryColor.toArgb())
                tvProductReviewCount.setTextColor(AMSThemeColorUtils.defaultSecondaryColor.toArgb())
                tvMrpPrice.setTextColor(AMSThemeColorUtils.defaultSecondaryColor.toArgb())
                tvPrice.setTextColor(AMSThemeColorUtils.defaultPrimaryColor.toArgb())
                // Without dynamic fonts, the typefaces from the layout or an earlier bind are left
                // unchanged.
                if (AMSFontUtils.hasDynamicFonts) {
                    tvName.typeface = AMSFontUtils.getCurrentHeadingTypeface()
                    tvProductReviewCount.typeface    = AMSFontUtils.getCurrentParagraphTypeface()
                    tvMrpPrice.typeface = AMSFontUtils.getCurrentHeadingTypeface()
                    tvPrice.typeface = AMSFontUtils.getCurrentHeadingTypeface()
                    tvBadge.typeface = AMSFontUtils.getCurrentParagraphTypeface()
                    tvCategory.typeface = AMSFontUtils.getCurrentParagraphTypeface()
                }

                if (NetworkUtils.showWishlistIcon) {
                    wishlistIcon.visibility = View.VISIBLE
                } else {
                    wishlistIcon.visibility = View.GONE
                }
                // Login state is read from shared preferences on each bind; a missing key counts
                // as logged out, which always shows the unselected icon.
                val isLoggedIn = h.requireContext()
                    .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getBoolean("isLoggedIn", false)
                if (!isLoggedIn) {
                    wishlistIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            h.requireContext(),
                            R.drawable.ic_wishlist
                        )
                    )
                } else {
                    // The product id is compared as a string against the stored wish list, so id
                    // 42 matches an entry "42".
                    if (ApiData.instance.getWishListData(h.requireContext())
                            .contains(dataModel.id.toString())
                    ) {
                        wishlistIcon.setImageDrawable(
                            ContextCompat.getDrawable(h.requireContext(), R.drawable.ic_wishlist_selected)
                        )
                    } else {
                        wishlistIcon.setImageDrawable(
                            ContextCompat.getDrawable(h.requireContext(), R.drawable.ic_wishlist)
                        )
                    }
                }
                with(AMSViewUtils) {
                    // setDebouncedClickListener is called inside with(AMSViewUtils), and the
                    // handler captures this bind's icon and product.
                    wishlistIcon.setDebouncedClickListener {
                        h.wishListAction(wishlistIcon, dataModel)
                    }
                }

                if (dataModel.originalProduct != null) {
                    h.bindOriginalProduct(dataModel.originalProduct!!, rlcategory, tvBadge, ivBadge)
                }
                val homeStyle = (payload as DashboardDataItem).style
                // A colour object takes precedence over the colour string; the string is applied
                // only when nonempty, and Color.parseColor throws IllegalArgumentException for
                // text it cannot parse.
                if (homeStyle.section_button_color_object == null) {
                    if (!homeStyle.section_button_color.isNullOrEmpty()) {
                        bgImage.setCardBackgroundColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    homeStyle.section_button_color
                                )
                            )
                        )
                    }

                } else {
                    imgView.createBackgroundColor(
                        ColorModelHelper.toColorModel(homeStyle.section_button_color_object!!.app_data)
                    )
                }
                // With an empty URL, the image view is left as it was.
                if (dataModel.imageUrl.isNotEmpty()) {
                    productImage.loadImage(dataModel.imageUrl)
                }
                if (dataModel.originalProduct != null) {
                    // first: label text, second: whether it is highlighted
                    val label = NetworkUtils.resolveLabel(
                        h.requireContext(),
                        dataModel.originalProduct!!,
                        h.languageCode
                    )
                    // The label colour is set only when the label text is nonempty, and the text
                    // itself arrives through the TextSetter callback.
                    if (!label.first.isNullOrEmpty()) {
                        AMSLanguageUtils.downloadLanguageModel(
                            label.first ?: "",
                            TextSetter(tvCategory, 2)
                        )
                        if (label.second) {
                            tvCategory.setTextColor(h.requireContext().getColor(R.color.cream))
                        } else {
                            tvCategory.setTextColor(h.requireContext().getColor(R.color.teal_datalabel))
                        }
                    }
                }

                // showIf gets whether an original product exists, whether or not a label was
                // found.
                tvCategory.showIf(dataModel.originalProduct != null)
                // The cleaned name is set right away, so the card shows it before the language
                // callback writes tvName again.
                tvName.text = dataModel.name.cleanText()
                AMSLanguageUtils.downloadLanguageModel(dataModel.name.cleanText(), TextSetter(tvName, 3))
                llProductRating.showIf(h.showRatingRow)
                rbProduct.rating = dataModel.averageRating.toRating()
                // A ratingCount of 14 shows as "(14)".
                tvProductReviewCount.text = "(" + dataModel.ratingCount + ")"

                // With an empty old price, tvMrpPrice keeps its earlier text and strike setting.
                if (dataModel.oldPrice.isNotEmpty()) {
                    tvMrpPrice.enableStrikeThrough()
                    tvMrpPrice.setStrikeText(dataModel.oldPrice)
                }
                tvPrice.text = dataModel.price
                with(AMSViewUtils) {
                    // Taps on the whole card go to a ProductClickAction that holds this item and
                    // fragment.
                    bgImage.setDebouncedClickListener(ProductClickAction(17, dataModel, h))
                }
            }
        }
    }
}
