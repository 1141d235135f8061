package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentCartBinding
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.network.models.cart.CouponModelElement
import app.elamalmarket.android.network.models.settings.SettingsData
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.AMSThemeColorUtils
import com.appmysite.baselibrary.utils.AMSViewUtils
import java.math.BigDecimal
import repository.ApplyCouponRepository
import repository.CartRepository
import u.CouponSelectionAdapter
import viewmodel.ApplyCouponViewModel
import viewmodel.CartViewModel
import viewmodel.WishlistViewModel

/**
 * The cart: the stored cart's products (their rows report to CartActionHandler kind 0), the coupons
 * the store offers and those applied, the subtotal, discounts and total, and the way to checkout.
 */
class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding, CartRepository>() {

    /** The products the rows show, as stored when the cart was last redrawn. */
    var cartProducts: ArrayList<CartProductItem> = ArrayList()

    val wishlistViewModel: WishlistViewModel by activityViewModels()

    /** The applied coupons, kept by the activity so that the checkout sees them too. */
    val couponViewModel: ApplyCouponViewModel by lazy {
        val factory = ViewModelFactory(ApplyCouponRepository(api), requireActivity().application)
        ViewModelProvider(requireActivity(), factory)[ApplyCouponViewModel::class.java]
    }

    val textColor: Color
        get() = AMSThemeColorUtils.defaultPrimaryColor

    val dialogBackground: Color
        get() = AMSThemeColorUtils.homeBlockColor

    val buttonTextColor: Color
        get() = AMSThemeColorUtils.defaultSecondaryColor

    /** The store's price format, and whether a user is logged in here. */
    val settings: SettingsData
        get() = SettingsData(is_logged_in = ApiData.isLoggedIn(requireContext()))

    private val currencySymbol: String
        get() = AMSViewUtils.asHtmlString2(defaultData.currency_symbol)

    private lateinit var cartAdapter: CartProductAdapter
    private val couponCallback by lazy { CouponCallback(this) }
    private val offeredCoupons = ArrayList<CouponModelElement>()

    override fun getViewModelClass() = CartViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCartBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = CartRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTitleBar()

        cartAdapter = CartProductAdapter(this, CartActionHandler(this, currencySymbol, 0))
        binding.rvCartItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCartItems.adapter = cartAdapter

        binding.rvCoupons.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCoupons.adapter = CouponSelectionAdapter(offeredCoupons, couponCallback)
        binding.rvAppliedCoupons.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAppliedCoupons.adapter = CouponSelectionAdapter(couponViewModel.appliedCoupons, couponCallback)

        // The coupons entry shows the store's coupons, asking the store for them the first time.
        val couponsUrl = defaultData.api_version_info?.api_ams_wc_coupons?.apiUrl
        binding.tvCouponsEntry.visibility = if (couponsUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvCouponsEntry.setOnClickListener {
            if (binding.rvCoupons.visibility == View.VISIBLE) {
                binding.rvCoupons.visibility = View.GONE
            } else if (offeredCoupons.isEmpty()) {
                getViewModel().getCoupons(couponsUrl.orEmpty())
            } else {
                binding.rvCoupons.visibility = View.VISIBLE
            }
        }
        getViewModel().coupons.observe(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                offeredCoupons.clear()
                offeredCoupons.addAll(result.value)
                binding.rvCoupons.adapter?.notifyDataSetChanged()
                binding.rvCoupons.visibility = View.VISIBLE
            } else if (result is Resource.Failure) {
                Toast.makeText(requireContext(), result.errorBody?.message ?: getString(R.string.connection_failed), Toast.LENGTH_SHORT).show()
            }
        }

        // The cancel icons drop what they stand for: every applied coupon, the rewards.
        binding.ivCouponDiscount.setOnClickListener {
            ArrayList(couponViewModel.appliedCoupons).forEach { couponCallback(it, false) }
        }
        binding.ivRewardsCancel.setOnClickListener {
            binding.tvRewardsAmount.text = ""
            binding.llRewards.visibility = View.GONE
            updateCartSummary()
        }

        binding.btnCheckout.setOnClickListener {
            if (ApiData.instance.getCartProducts(requireContext()).isNotEmpty()) {
                open(BillingDetailsState())
            }
        }

        refreshCartState()
        showAppliedCoupons()
        updateCartSummary()
    }

    /** Back on top (the screen over it closed): the cart may have changed meanwhile. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && view != null) {
            refreshCartState()
            showAppliedCoupons()
            updateCartSummary()
        }
    }

    private fun setUpTitleBar() {
        val fragment = this
        binding.amsTitleBar.setTitle(getString(R.string.cart_title))
        binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
        // The profile icon is left out when a profile screen is already open under the cart.
        val hideProfileIcon = parentFragmentManager.fragments.any { it is ProfileFragment }
        CartTitleBarUpdater(this, hideProfileIcon).invoke(null)
        binding.amsTitleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) {
                handleLeftButton(type, fragment)
            }

            override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) {
                when (type) {
                    AMSTitleBar.RightButtonType.PROFILE_ICON -> open(ProfileFragment())
                    AMSTitleBar.RightButtonType.WISH -> openWishlist()
                    else -> Unit
                }
            }
        })
    }

    /** The wishlist's products as a product list; logged out, the login screen instead. */
    private fun openWishlist() {
        val context = requireContext()
        if (!ApiData.isLoggedIn(context)) {
            open(LoginFragment.newInstance(false))
            return
        }
        val ids = ApiData.instance.getWishListData(context).joinToString(",")
        open(ProductListComposeFragment.newInstance(getString(R.string.cart_wishlist), hashMapOf<String, Any?>("include" to ids)))
    }

    private fun open(screen: androidx.fragment.app.Fragment) {
        (requireActivity() as HomeActivity).addFragment(screen)
    }

    /** Stores the new quantity of [item] (zero or less takes it out of the cart). */
    suspend fun updateCartQuantity(item: CartProductItem, qty: Int) {
        val context = requireContext()
        val cart = ApiData.instance.getCartProducts(context)
        if (qty > 0) {
            cart.filter { it.id == item.id }.forEach { it.quantity = qty }
        } else {
            cart.removeAll { it.id == item.id }
        }
        ApiData.instance.setCartProducts(context, cart)
        item.quantity = qty
    }

    /** Redraws the rows from the stored cart; an empty cart shows its message instead. */
    fun refreshCartState() {
        cartProducts = ApiData.instance.getCartProducts(requireContext())
        cartAdapter.submit(cartProducts)
        val empty = cartProducts.isEmpty()
        binding.tvEmptyCart.visibility = if (empty) View.VISIBLE else View.GONE
        binding.svCart.visibility = if (empty) View.GONE else View.VISIBLE
        binding.btnCheckout.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Subtotal of the stored cart, less the applied coupons and rewards, down to the total. */
    fun updateCartSummary() {
        val subtotal = subtotal(ApiData.instance.getCartProducts(requireContext()))
        binding.tvSubtotalAmount.text = formatPrice(subtotal)

        val applied = couponViewModel.appliedCoupons.isNotEmpty()
        val discount = couponViewModel.discount().min(subtotal)
        binding.tvCouponDiscountAmount.text = if (applied) "-" + formatPrice(discount) else ""
        binding.llCouponDiscount.visibility = if (applied) View.VISIBLE else View.GONE

        val rewardsText = binding.tvRewardsAmount.text.toString().replace("-", "")
        val rewards = if (rewardsText.isEmpty()) BigDecimal.ZERO else toDecimal(rewardsText)
        binding.tvTotalAmount.text = formatPrice(subtotal.subtract(discount).subtract(rewards).max(BigDecimal.ZERO))
    }

    /** Redraws both coupon lists; the applied ones show only while there are some. */
    fun showAppliedCoupons() {
        binding.rvAppliedCoupons.visibility = if (couponViewModel.appliedCoupons.isEmpty()) View.GONE else View.VISIBLE
        binding.rvAppliedCoupons.adapter?.notifyDataSetChanged()
        binding.rvCoupons.adapter?.notifyDataSetChanged()
    }

    /** Finds the image of the cart's product [id] (its own, else its product's first) for [callback]. */
    fun loadImage(id: String, callback: ImageLoadCallback) {
        val item = cartProducts.firstOrNull { it.id.toString() == id }
            ?: cartProducts.firstOrNull { it.originalProduct?.id.toString() == id }
        callback(item?.imageUrl?.ifEmpty { null } ?: item?.originalProduct?.images?.firstOrNull() ?: "")
    }

    /** A price as the store writes it, with the currency symbol. */
    fun priceText(price: String): String = formatPrice(toDecimal(price))

    /** Sum of price × quantity, or of old price × quantity when the prices add up to nothing. */
    private fun subtotal(cart: List<CartProductItem>): BigDecimal {
        val byPrice = cart.fold(BigDecimal.ZERO) { sum, it -> sum.add(toDecimal(it.price).multiply(BigDecimal(it.quantity))) }
        if (byPrice.signum() > 0) return byPrice
        return cart.fold(BigDecimal.ZERO) { sum, it -> sum.add(toDecimal(it.oldPrice).multiply(BigDecimal(it.quantity))) }
    }

    private fun toDecimal(price: String) = BigDecimal(NetworkUtils.toPriceValue(price, settings, currencySymbol).toString())

    private fun formatPrice(amount: BigDecimal) = NetworkUtils.formatPrice(amount.toPlainString(), settings, currencySymbol)
}
