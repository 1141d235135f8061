/*
 * Cart screen: lists the cart products stored by ApiData, lets the user change quantities and
 * apply or remove coupons, and opens billing. refreshCartState reloads cartProducts, which
 * CartProductAdapter reads directly. For that reason redraw refreshes the list before the summary
 * is computed. Offered coupons are fetched on the first tap and kept in offered. Applied coupons
 * live in an activity-scoped ApplyCouponViewModel shared with the coupon adapters. Prices are
 * parsed to BigDecimal and formatted through NetworkUtils with the store's currency.
 */
package app.cart.ui

import adapters.open
import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.fragment.app.*
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentCartBinding
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.cart.*
import app.elamalmarket.android.network.models.settings.SettingsData
import app.factory.ViewModelFactory
import app.utils.*
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.titlebar.AMSTitleBar.RightButtonType
import com.appmysite.baselibrary.utils.*
import java.math.BigDecimal
import repository.*
import u.CouponSelectionAdapter
import viewmodel.*

/** A title bar's heart: the wishlist's products, or the login screen when logged out. */
fun Fragment.openWishlist() = if (!ApiData.isLoggedIn(requireContext())) open(LoginFragment.newInstance(false))
else open(ProductListComposeFragment.newInstance(getString(R.string.cart_wishlist),
    hashMapOf<String, Any?>("include" to ApiData.instance.getWishListData(requireContext()).joinToString(","))))

class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding, CartRepository>() {
    // Replaced, not mutated, by refreshCartState; the adapter reads it by position.
    var cartProducts = ArrayList<CartProductItem>()
    val wishlistViewModel: WishlistViewModel by activityViewModels()
    // Scoped to the activity, so applied coupons outlive this fragment's view.
    val couponViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory(ApplyCouponRepository(api), requireActivity().application))[ApplyCouponViewModel::class.java]
    }
    val textColor get() = AMSThemeColorUtils.defaultPrimaryColor
    val dialogBackground get() = AMSThemeColorUtils.homeBlockColor
    val buttonTextColor get() = AMSThemeColorUtils.defaultSecondaryColor
    // Built on every access from the current login state.
    val settings get() = SettingsData(is_logged_in = ApiData.isLoggedIn(requireContext()))
    private val currency get() = AMSViewUtils.asHtmlString2(defaultData.currency_symbol)
    // Empty until the first successful coupon fetch.
    private val offered = ArrayList<CouponModelElement>()

    override fun getViewModelClass() = CartViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCartBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = CartRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding
        b.amsTitleBar.setTitle(getString(R.string.cart_title))
        b.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
        // The flag tells whether a ProfileFragment is already among the parent's fragments.
        CartTitleBarUpdater(this, parentFragmentManager.fragments.any { it is ProfileFragment }).invoke(null)
        b.amsTitleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) = handleLeftButton(type, this@CartFragment)
            override fun onRightButtonClick(type: RightButtonType) = when (type) {
                RightButtonType.PROFILE_ICON -> open(ProfileFragment())
                RightButtonType.WISH -> openWishlist()
                else -> Unit
            }
        })

        // One callback instance serves both coupon lists.
        val coupons = CouponCallback(this)
        b.rvCartItems.adapter = CartProductAdapter(this, CartActionHandler(this, currency, 0))
        b.rvCoupons.adapter = CouponSelectionAdapter(offered, coupons)
        b.rvAppliedCoupons.adapter = CouponSelectionAdapter(couponViewModel.appliedCoupons, coupons)
        listOf(b.rvCartItems, b.rvCoupons, b.rvAppliedCoupons).forEach { it.layoutManager = LinearLayoutManager(context) }

        val url = defaultData.api_version_info?.api_ams_wc_coupons?.apiUrl
        // The entry is hidden when no coupons URL is configured, so the url!! below only runs with
        // a non-empty URL.
        b.tvCouponsEntry.showIf(!url.isNullOrEmpty())
        b.tvCouponsEntry.setOnClickListener {
            // The first tap fetches; once coupons are loaded, each tap toggles the offered list.
            if (offered.isEmpty()) getViewModel().getCoupons(url!!) else b.rvCoupons.showIf(!b.rvCoupons.isShown)
        }
        getViewModel().coupons.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                offered.clear()
                offered.addAll(it.value)
                // The whole list was replaced, so the whole adapter is refreshed.
                b.rvCoupons.adapter!!.notifyDataSetChanged()
                b.rvCoupons.showIf(true)
            } else if (it is Resource.Failure) {
                Toast.makeText(context, it.errorBody?.message ?: getString(R.string.connection_failed), Toast.LENGTH_SHORT).show()
            }
        }
        // Iterates over a copy, so the loop is unaffected if the callback changes appliedCoupons.
        b.ivCouponDiscount.setOnClickListener { ArrayList(couponViewModel.appliedCoupons).forEach { coupons(it, false) } }
        b.btnCheckout.setOnClickListener { open(BillingDetailsState()) }
        redraw()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Shown again: reload the cart and coupons from stored data.
        if (!hidden && view != null) redraw()
    }

    private fun redraw() {
        // Must run first, because the summary sums the list it reloads.
        refreshCartState()
        showAppliedCoupons()
        updateCartSummary()
    }

    fun updateCartQuantity(item: CartProductItem, qty: Int) {
        val cart = ApiData.instance.getCartProducts(requireContext())
        // A quantity of zero or less removes every stored entry with that id; otherwise every
        // matching entry gets the new quantity.
        if (qty > 0) cart.filter { it.id == item.id }.forEach { it.quantity = qty } else cart.removeAll { it.id == item.id }
        ApiData.instance.setCartProducts(requireContext(), cart)
        // The passed item is updated separately from the stored entries written above.
        item.quantity = qty
    }

    fun refreshCartState() = with(binding) {
        cartProducts = ApiData.instance.getCartProducts(requireContext())
        rvCartItems.adapter!!.notifyDataSetChanged()
        tvEmptyCart.showIf(cartProducts.isEmpty())
        svCart.showIf(cartProducts.isNotEmpty())
        btnCheckout.showIf(cartProducts.isNotEmpty())
    }

    fun updateCartSummary() = with(binding) {
        // Sums price × quantity. If that is zero or negative, old prices are summed instead. For
        // example, prices "" and "0" with old prices 5 and 3 at quantities 2 and 1 give 13.
        val subtotal = sum { it.price }.takeIf { it.signum() > 0 } ?: sum { it.oldPrice }
        // Discount is capped at the subtotal, so the total is never negative. For example,
        // subtotal 10 with discount 12 shows -10 and a total of 0.
        val discount = couponViewModel.discount().min(subtotal)
        val applied = couponViewModel.appliedCoupons.isNotEmpty()
        tvSubtotalAmount.text = format(subtotal)
        // With no applied coupon the discount text is empty and its row hidden.
        tvCouponDiscountAmount.text = if (applied) "-" + format(discount) else ""
        llCouponDiscount.showIf(applied)
        tvTotalAmount.text = format(subtotal - discount)
    }

    fun showAppliedCoupons() = with(binding) {
        rvAppliedCoupons.showIf(couponViewModel.appliedCoupons.isNotEmpty())
        rvAppliedCoupons.adapter!!.notifyDataSetChanged()
        rvCoupons.adapter!!.notifyDataSetChanged()
    }

    fun loadImage(id: String, callback: ImageLoadCallback) {
        val item = cartProducts.firstOrNull { it.id.toString() == id }
        // Uses the item's own image URL unless it is empty, then the original product's first
        // image, else an empty string. An unknown id also gives an empty string.
        callback(item?.imageUrl?.ifEmpty { null } ?: item?.originalProduct?.images?.firstOrNull() ?: "")
    }

    // Parsed and formatted the same way as the summary amounts.
    fun priceText(price: String) = format(decimal(price))

    private fun sum(price: (CartProductItem) -> String) =
        cartProducts.fold(BigDecimal.ZERO) { s, i -> s + decimal(price(i)) * BigDecimal(i.quantity) }

    private fun decimal(price: String) = BigDecimal(NetworkUtils.toPriceValue(price, settings, currency).toString())

    // toPlainString avoids exponent notation, so 1E+2 is passed on as "100".
    private fun format(amount: BigDecimal) = NetworkUtils.formatPrice(amount.toPlainString(), settings, currency)
}
