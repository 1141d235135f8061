/*
 * Shows the home dashboard and handles the cart and wishlist actions of its product cards.
 * Dashboard results from the view model show a shimmer while loading; then the sections are
 * sorted, stripped of empty ones and handed to the section adapter. Cart and wishlist data are
 * read and written in ApiData storage. The two cart writers lock ApiData.instance, because addItem
 * works on an IO thread. Wishlist toggles change storage first, remember the change in
 * pendingWishlistChange, and undo it when the server answer is a failure.
 */
package app.cart.ui

import adapters.open
import android.os.Bundle
import android.view.*
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.animation.core.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.databinding.*
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.asyncDashboard.*
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.ui.activities.HomeActivity
import app.utils.NetworkUtils
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import fragments.MenuFragment
import java.util.*
import kotlin.math.roundToInt
import kotlinx.coroutines.*
import lambdas.ComposeContentLambda
import repository.HomeRepository
import viewmodel.*

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding, HomeRepository>() {
    // Shared with the activity; its wishlist updates redraw only the sections holding
    // changedProductId.
    val wishlistViewModel: WishlistViewModel by activityViewModels()

    private val sectionAdapter = HomeSectionAdapter(this)

    // Sorted sections that have products, in adapter order, so an index here is also an adapter
    // position.
    var sections: List<DashboardDataItem> = emptyList()
        private set

    // Falls back to the device language when the default data names none.
    val languageCode: String
        get() = defaultData.language ?: Locale.getDefault().language

    val showRatingRow: Boolean
        get() = defaultData.show_rating

    override fun getViewModelClass() = HomeViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = HomeRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNetworkMonitorActive = true
        setUpTitleBar()
        binding.rvSections.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSections.adapter = sectionAdapter
        // Loading swaps the list for the shimmer. Success and Failure restore the list, then
        // either bind the sections or show the server message (or a fallback).
        getViewModel().dashboard.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> showLoading(true)
                is Resource.Success -> {
                    showLoading(false)
                    bindDashboard(result.value)
                }
                is Resource.Failure -> {
                    showLoading(false)
                    showMessage(result.errorBody?.message ?: getString(R.string.connection_failed))
                }
            }
        }
        // Answers to the wishlist updates sent by wishListAction.
        getViewModel().wishlist.observe(viewLifecycleOwner) { result -> onWishlistAnswer(result) }
        wishlistViewModel.wishlist.observe(viewLifecycleOwner) { redrawWishlistMarks(wishlistViewModel.changedProductId) }
        loadDashboard()
    }

    private fun loadDashboard() {
        // The URL may be null; it is passed on unchecked together with the dashboard DAO.
        val url = defaultData.api_version_info?.api_ams_get_async_dashboard?.apiUrl
        getViewModel().loadDashboard(AppDatabase.getInstance(requireContext()).asyncDashboardDao(), url)
    }

    private fun setUpTitleBar() {
        val titleBar = binding.amsTitleBar
        titleBar.setTitle(defaultData.app_name ?: getString(R.string.app_name))
        titleBar.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
        // Right buttons are added in this order: wish (only when enabled), profile, cart.
        val rightButtons = ArrayList<AMSTitleBar.RightButtonType>()
        if (NetworkUtils.wishEnabled) rightButtons.add(AMSTitleBar.RightButtonType.WISH)
        rightButtons.add(AMSTitleBar.RightButtonType.PROFILE_ICON)
        rightButtons.add(AMSTitleBar.RightButtonType.CART)
        titleBar.setRightButton(rightButtons)
        titleBar.setTitleBarListener(object : AMSTitleBar.TitleBarListener {
            override fun onLeftButtonClick(type: AMSTitleBar.LeftButtonType) {
                if (type == AMSTitleBar.LeftButtonType.MENU) open(MenuFragment())
            }

            override fun onRightButtonClick(type: AMSTitleBar.RightButtonType) {
                when (type) {
                    AMSTitleBar.RightButtonType.PROFILE_ICON -> open(ProfileFragment())
                    AMSTitleBar.RightButtonType.CART -> open(CartFragment())
                    AMSTitleBar.RightButtonType.WISH -> openWishlist()
                    else -> Unit
                }
            }
        })
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.setContent { ComposeContentLambda(this, 3).invoke(currentComposer, 0) }
            binding.rvSections.visibility = View.GONE
        } else {
            binding.shimmerView.visibility = View.GONE
            // Disposing the composition stops the infinite shimmer animation while the list is
            // shown.
            binding.shimmerView.disposeComposition()
            binding.rvSections.visibility = View.VISIBLE
        }
    }

    private fun bindDashboard(dashboard: AsyncDashboard) {
        // Copied first because Collections.sort reorders in place; the dashboard itself is left
        // untouched.
        val sorted = ArrayList<DashboardDataItem>(dashboard)
        @Suppress("UNCHECKED_CAST")
        Collections.sort(sorted, SortComparator(1) as Comparator<DashboardDataItem>)
        // Sections with null or empty products get no row, so four sections with one empty give
        // three rows.
        sections = sorted.filter { !it.products.isNullOrEmpty() }
        sectionAdapter.sections = sections
    }

    @Composable
    fun showShimmer() {
        val transition = rememberInfiniteTransition(label = "shimmer")
        // Alpha swings from 0.3 to 0.7 over 700 ms and back, repeating without end.
        val alpha by transition.animateFloat(0.3f, 0.7f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "shimmer alpha")
        val placeholder = Color.LightGray.copy(alpha = alpha)
        Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Two placeholder blocks, each a title bar above three product cards.
            repeat(2) {
                Box(Modifier.fillMaxWidth(0.45f).height(20.dp).background(placeholder, RoundedCornerShape(4.dp)))
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    repeat(3) {
                        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                            Box(Modifier.size(130.dp).background(placeholder, RoundedCornerShape(10.dp)))
                            Box(Modifier.width(100.dp).height(14.dp).background(placeholder, RoundedCornerShape(4.dp)))
                            Box(Modifier.width(60.dp).height(14.dp).background(placeholder, RoundedCornerShape(4.dp)))
                        }
                    }
                }
            }
        }
    }

    fun openSection(section: DashboardDataItem) {
        // Products 12 and 15 give include=12,15 for the product list.
        val ids = section.products.orEmpty().joinToString(",") { it.id.toString() }
        open(ProductListComposeFragment.newInstance(section.title ?: "", hashMapOf<String, Any?>("include" to ids)))
    }

    fun bindOriginalProduct(value: Value, rlcategory: RelativeLayout, tvBadge: TextView, ivBadge: ImageView) {
        val price = value.price?.toDoubleOrNull()
        val regular = value.regular_price?.toDoubleOrNull()
        // The badge shows only when both prices parse, the regular price is positive and the price
        // is lower; price 75 with regular 100 shows 25.
        if (price != null && regular != null && regular > 0 && price < regular) {
            tvBadge.text = getString(R.string.discount_badge, ((regular - price) * 100 / regular).roundToInt())
            ivBadge.visibility = View.VISIBLE
            rlcategory.visibility = View.VISIBLE
        } else {
            rlcategory.visibility = View.GONE
        }
    }

    // Needs both the stored login flag and loginData, because the token builds the request header.
    fun wishListAction(view: ImageView, item: CartProductItem) {
        val context = requireContext()
        val login = loginData
        // Without a login, the login screen opens and nothing else changes.
        if (!ApiData.isLoggedIn(context) || login == null) {
            open(LoginFragment.newInstance(false))
            return
        }
        val id = item.id.toString()
        // Toggles against the stored list and redraws the icon before any server answer arrives.
        val add = setWished(id, !ApiData.instance.getWishListData(context).contains(id))
        view.setImageDrawable(ContextCompat.getDrawable(context, if (add) R.drawable.ic_wishlist_selected else R.drawable.ic_wishlist))
        wishlistViewModel.loadWishlist(id)
        // Without a wishlist URL, the change stays local and nothing is sent.
        val url = defaultData.api_version_info?.api_ams_wc_wishlist?.apiUrl ?: return
        pendingWishlistChange = id to add
        // The authorization value is the token type and the access token joined by a space.
        getViewModel().updateWishlist(url, "${login.token_type} ${login.access_token}", id, add)
    }

    // Holds one change awaiting its answer; a second toggle before then replaces it.
    private var pendingWishlistChange: Pair<String, Boolean>? = null

    private fun setWished(id: String, wished: Boolean): Boolean {
        val list = ApiData.instance.getWishListData(requireContext())
        // Removing first keeps the id from appearing twice.
        list.remove(id)
        if (wished) list.add(id)
        ApiData.instance.setWishListData(requireContext(), list)
        return wished
    }

    private fun onWishlistAnswer(result: Resource<ArrayList<String>>?) {
        // Answers that arrive with no pending change are ignored.
        val (id, added) = pendingWishlistChange ?: return
        pendingWishlistChange = null
        // Success stores the server's list; Failure restores the opposite state and shows the
        // error.
        when (result) {
            is Resource.Success -> ApiData.instance.setWishListData(requireContext(), result.value)
            is Resource.Failure -> {
                setWished(id, !added)
                showMessage(result.errorBody?.message ?: getString(R.string.connection_failed))
            }
            else -> return
        }
        // Reloading the shared wishlist triggers the observer registered in onViewCreated.
        wishlistViewModel.loadWishlist(id)
    }

    private fun redrawWishlistMarks(productId: String) {
        sections.forEachIndexed { index, section ->
            if (productId.isEmpty() || section.products.orEmpty().any { it.id.toString() == productId }) {
                sectionAdapter.notifyItemChanged(index)
            }
        }
    }

    // Zero when the product has no cart line.
    fun cartQuantity(id: Int): Int =
        ApiData.instance.getCartProducts(requireContext()).firstOrNull { it.id == id }?.quantity ?: 0

    fun bindQuantityControls(card: ItemHomeProductBinding, product: CartProductItem) {
        // Cart items without an original product get a minimal Value built from their id, name and
        // price.
        val item = product.originalProduct ?: Value(id = product.id, name = product.name, price = product.price)
        showQuantityControls(item, card.ivAdd, card.tvQuantity, card.ivDecrease, card.ivRemove)
        val add = QuantityClickListener(this, item, card.ivAdd, card.tvQuantity, card.ivDecrease, card.ivRemove)
        val decrease = QuantityClickListener(this, card.tvQuantity, item, card.ivAdd, card.ivDecrease, card.ivRemove)
        // Shows the count one higher at once, then hands the click to the add listener.
        card.ivAdd.setOnClickListener { view ->
            showCount((card.tvQuantity.text.toString().toIntOrNull() ?: 0) + 1, card.ivAdd, card.tvQuantity, card.ivDecrease, card.ivRemove)
            add(view)
        }
        card.ivDecrease.setOnClickListener { view -> decrease(view) }
        card.ivRemove.setOnClickListener {
            // Removal needs a connection; offline, it shows the translated failure message
            // instead.
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                setQuantity(item, 0)
                showQuantityControls(item, card.ivAdd, card.tvQuantity, card.ivDecrease, card.ivRemove)
            } else {
                AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.connection_failed), LanguageDownloadCallback(this, 20))
            }
        }
    }

    // Reads the count from the stored cart, unlike the add click, which shows its count before the
    // cart changes.
    fun showQuantityControls(item: Value, addButton: ImageView, countText: TextView, decreaseButton: ImageView, removeButton: ImageView) {
        showCount(cartQuantity(item.id), addButton, countText, decreaseButton, removeButton)
    }

    private fun showCount(count: Int, addButton: ImageView, countText: TextView, decreaseButton: ImageView, removeButton: ImageView) {
        // A count of 0 leaves only the add button; a count of 2 shows 2 along with decrease and
        // remove.
        val inCart = if (count > 0) View.VISIBLE else View.GONE
        countText.text = count.toString()
        countText.visibility = inCart
        decreaseButton.visibility = inCart
        removeButton.visibility = inCart
        addButton.visibility = View.VISIBLE
    }

    // Reports through the listener whether the product was added; true comes only after the cart
    // is saved.
    fun addItem(id: String, listener: (Boolean) -> Any?) {
        val product = sections.asSequence().flatMap { it.products.orEmpty() }.firstOrNull { it.id.toString() == id }
        when {
            product == null -> listener(false)
            // Products with variations open their details screen instead of being added.
            !product.originalProduct?.variations.isNullOrEmpty() -> {
                listener(false)
                open(ProductDetailsFragment.newInstance(product.id))
            }
            !NetworkUtils.isNetworkAvailable(requireContext()) -> {
                listener(false)
                AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.connection_failed), LanguageDownloadCallback(this, 20))
            }
            else -> {
                // The context is taken before launching, because requireContext throws once the
                // fragment is detached; the listener then runs on the IO thread.
                val context = requireContext().applicationContext
                lifecycleScope.launch(Dispatchers.IO) {
                    // Synchronized with setQuantity so their read-modify-write of the stored cart
                    // cannot interleave.
                    synchronized(ApiData.instance) {
                        val cart = ApiData.instance.getCartProducts(context)
                        val line = cart.indexOfFirst { it.id == product.id }
                        // An existing line grows by one; otherwise the product is added with
                        // quantity 1.
                        if (line >= 0) cart[line] = cart[line].copy(quantity = cart[line].quantity + 1) else cart.add(product.copy(quantity = 1))
                        ApiData.instance.setCartProducts(context, cart)
                    }
                    listener(true)
                }
            }
        }
    }

    fun setQuantity(item: Value, qty: Int) {
        val context = requireContext()
        synchronized(ApiData.instance) {
            val cart = ApiData.instance.getCartProducts(context)
            val line = cart.indexOfFirst { it.id == item.id }
            when {
                // Zero or below removes the line if present. With an existing line, a quantity
                // such as 3 replaces the old count. Otherwise the product is looked up in the
                // sections and added; if it is not found, the cart is saved unchanged.
                qty <= 0 -> if (line >= 0) cart.removeAt(line)
                line >= 0 -> cart[line] = cart[line].copy(quantity = qty)
                else -> sections.asSequence().flatMap { it.products.orEmpty() }.firstOrNull { it.id == item.id }
                    ?.let { cart.add(it.copy(quantity = qty)) }
            }
            ApiData.instance.setCartProducts(context, cart)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Rebinds every section when the fragment is shown again, so quantities and marks changed
        // elsewhere appear.
        if (!hidden) sectionAdapter.notifyDataSetChanged()
    }

    override fun onNetworkLost() {
        binding.tvOffline.visibility = View.VISIBLE
    }

    override fun onNetworkAvailable() {
        binding.tvOffline.visibility = View.GONE
        // Reloads only when no sections are shown and the last result was a failure.
        if (sections.isEmpty() && getViewModel().dashboard.value is Resource.Failure) loadDashboard()
    }

    private fun showMessage(message: String) {
        (activity as? HomeActivity)?.showMessage(message)
    }
}
