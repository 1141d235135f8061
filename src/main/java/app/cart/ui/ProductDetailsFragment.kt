/*
 * Shows one product by id with a photo pager, a Compose panel of name, prices, description and
 * option pickers, and an add-to-cart button. Details are fetched only when the view model holds
 * none yet. Once flagState turns true for a product with variations, the variations are fetched
 * and the product's attributes become pickable. Each pick goes through choose, which matches the
 * picks against the variations and shows the match merged over the base product. The state holders
 * shown, attributes and chosen drive panel redraws.
 */
package app.cart.ui

import adapters.open
import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.*
import androidx.recyclerview.widget.RecyclerView
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.*
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.asyncDashboard.*
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.utils.loadImage
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import repository.ProductDetailsRepository
import u.ProductDetailPhotoViewHolder
import viewmodel.ProductDetailsViewModel

class ProductDetailsFragment :
    BaseFragment<ProductDetailsViewModel, FragmentProductDetailsBinding, ProductDetailsRepository>() {

    private val productId: Int
        get() = requireArguments().getInt(ARG_PRODUCT_ID)

    /**
     * The base product as last fetched, null until the details arrive.
     */
    private var product: Value? = null
    /**
     * Empty until the variations fetch succeeds, so pickVariation finds nothing before that.
     */
    private var variations: List<Value> = emptyList()

    /**
     * The value the panel and pager show: either the base product or a variation merged over it.
     */
    private val shown = mutableStateOf<Value?>(null)
    private val attributes = mutableStateListOf<Attribute>()
    /**
     * Maps attribute name to picked option. The option rows read it, so each pick redraws them.
     */
    private val chosen = mutableStateMapOf<String, String>()
    private val photos = PhotoAdapter()

    override fun getViewModelClass() = ProductDetailsViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductDetailsBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ProductDetailsRepository(api)

    private val productUrl: String
        get() = (defaultData.api_version_info?.api_ams_wc_products?.apiUrl ?: "").trimEnd('/') + "/" + productId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
        binding.amsTitleBar.setTitleBarListener(TitleBarBackListener(this))
        binding.viewPager.adapter = photos
        binding.composeView.setContent {
            Column(Modifier.padding(16.dp)) {
                shown.value?.let { ValueItem(it, currentComposer, 0) }
                attributes.forEach { AttributeItem(it, currentComposer, 0) }
            }
        }
        // Reacts only to height changes, so a layout pass that keeps the same height posts
        // nothing.
        binding.rlMain.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop) v.post(LayoutHeightRunnable(binding.composeView, binding.rlMain, 0))
        }
        binding.btnAddToCart.setOnClickListener { addToCart() }
        binding.btnReviews.setOnClickListener {
            open(ReviewRatingComposer.newInstance(productId))
        }

        val viewModel = getViewModel()
        viewModel.productDetails.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> inflateDetails(result.value)
                is Resource.Failure -> toast(result.errorBody?.message.toString())
                else -> Unit
            }
        }
        viewModel.flagState.observe(viewLifecycleOwner) { drawn ->
            if (drawn == true && !product?.variations.isNullOrEmpty()) {
                viewModel.fetchVariations("$productUrl/variations")
            }
        }
        viewModel.variations.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> showVariationsData(result.value)
                is Resource.Failure -> toast(result.errorBody?.message.toString())
                else -> Unit
            }
        }
        // Checking the stored value lets a recreated view show the result already held instead of
        // fetching again.
        if (viewModel.productDetails.value == null) {
            viewModel.fetchProductDetails(productUrl)
        }
    }

    private fun inflateDetails(value: Value) {
        product = value
        binding.amsTitleBar.setTitle(value.name ?: "")
        show(value)
        binding.root.post(ProductDetailsPageRunnable(this, 1))
    }

    private fun showVariationsData(list: List<Value>) {
        variations = list
        // Attributes are listed only after the variations load, so options cannot be picked before
        // there is something to match.
        attributes.clear()
        attributes.addAll(product?.attributes.orEmpty())
    }

    private fun show(value: Value) {
        // Equal values are skipped so the pager is not reloaded for a repeated pick.
        if (shown.value == value) return
        shown.value = value
        photos.submit(value.images.orEmpty())
        binding.viewPager.post(ProductDetailsPageRunnable(this, 0))
    }

    fun choose(attribute: String, option: String) {
        chosen[attribute] = option
        // A pick is recorded even before the product exists, and it counts once the product
        // arrives.
        val base = product ?: return
        val variation = pickVariation()
        // Fields the variation lacks come from the base product. For example, a variation with no
        // images shows the base product's photos.
        show(
            if (variation == null) base
            else variation.copy(
                name = variation.name ?: base.name,
                images = variation.images ?: base.images,
                description = variation.description ?: base.description,
            )
        )
    }

    private fun pickVariation(): Value? {
        val names = product?.attributes.orEmpty().mapNotNull { it.name }
        // Every named attribute must be picked first. With Color and Size, picking only Color
        // returns null, and the base product stays shown.
        if (!names.all { chosen.containsKey(it) }) return null
        // A variation attribute with an empty option accepts any pick, and otherwise it must equal
        // the chosen one. The first match in list order wins.
        return variations.firstOrNull { v ->
            v.attributes.orEmpty().all { it.option.isNullOrEmpty() || chosen[it.name] == it.option }
        }
    }

    private fun addToCart() {
        val base = product ?: return
        val item = shown.value ?: return
        // If the product has variations but the shown item still has the base id, no variation is
        // picked yet, so nothing is added.
        if (!base.variations.isNullOrEmpty() && item.id == base.id) {
            toast(getString(R.string.choose_product_options))
            return
        }
        val cart = ApiData.instance.getCartProducts(requireContext())
        val existing = cart.firstOrNull { it.id == item.id }
        // An item already in the cart with the same id gets its quantity raised by one instead of
        // a second entry.
        if (existing != null) {
            existing.quantity += 1
        } else {
            // The old price falls back to the price, then to empty. The rating fields and the
            // original product come from the base, not the variation.
            cart.add(
                CartProductItem(
                    id = item.id,
                    name = item.name ?: "",
                    price = item.price ?: "",
                    oldPrice = item.regular_price ?: item.price ?: "",
                    imageUrl = item.images?.firstOrNull() ?: "",
                    averageRating = base.average_rating,
                    ratingCount = base.rating_count,
                    originalProduct = base,
                )
            )
        }
        // The updated list is passed back to setCartProducts to be stored.
        ApiData.instance.setCartProducts(requireContext(), cart)
        toast(getString(R.string.added_to_cart))
    }

    private fun toast(message: String) {
        if (isAdded) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Prefixes the currency symbol, so "$" and "12.50" give "$12.50". A null amount yields the
     * symbol alone.
     */
    private fun price(amount: String?) = (defaultData.currency_symbol ?: "") + (amount ?: "")

    @Composable
    fun valueContent(value: Value) {
        Column {
            Text(value.name ?: "", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Row(Modifier.padding(vertical = 8.dp)) {
                Text(price(value.price), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The struck-through regular price shows only when it is set and differs from the
                // current price.
                if (!value.regular_price.isNullOrEmpty() && value.regular_price != value.price) {
                    Text(
                        price(value.regular_price),
                        Modifier.padding(start = 8.dp),
                        color = Color.Gray,
                        textDecoration = TextDecoration.LineThrough,
                    )
                }
            }
            Text(value.description ?: "", color = Color.DarkGray)
        }
    }

    @Composable
    fun attributeContent(attribute: Attribute) {
        val name = attribute.name ?: ""
        Column(Modifier.padding(top = 16.dp)) {
            Text(name, fontWeight = FontWeight.Bold)
            Row(Modifier.padding(top = 8.dp)) {
                attribute.options.orEmpty().forEach { option ->
                    val selected = chosen[name] == option
                    // A selected option gets a 2 dp black border and bold text, and the others a 1
                    // dp light gray border. A tap records the pick through choose.
                    Text(
                        option,
                        Modifier
                            .padding(end = 8.dp)
                            .border(if (selected) 2.dp else 1.dp, if (selected) Color.Black else Color.LightGray)
                            .clickable { choose(name, option) }
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun ValueItem(value: Value, composer: Composer, changed: Int) {
        // Runs ComposableSlotLambda kind 0 inside a restart group keyed by VALUE_ITEM_KEY. When
        // endRestartGroup returns a scope, ComposeRecomposeUpdater is registered as that scope's
        // recompose block with the same value.
        val c = composer.startRestartGroup(VALUE_ITEM_KEY)
        ComposableSlotLambda(this, value, 0).invoke(c, changed)
        c.endRestartGroup()?.updateScope(ComposeRecomposeUpdater(this, value, changed, 0) as (Composer, Int) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun AttributeItem(attribute: Attribute, composer: Composer, changed: Int) {
        // Follows the same pattern as ValueItem, using kind 1 and ATTRIBUTE_ITEM_KEY.
        val c = composer.startRestartGroup(ATTRIBUTE_ITEM_KEY)
        ComposableSlotLambda(this, attribute, 1).invoke(c, changed)
        c.endRestartGroup()?.updateScope(ComposeRecomposeUpdater(this, attribute, changed, 1) as (Composer, Int) -> Unit)
    }

    private class PhotoAdapter : RecyclerView.Adapter<ProductDetailPhotoViewHolder>() {
        private val urls = ArrayList<String>()

        /**
         * Replaces all URLs and redraws the whole pager.
         */
        fun submit(list: List<String>) {
            urls.clear()
            urls.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductDetailPhotoViewHolder(
            LayoutItemProductDetailPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: ProductDetailPhotoViewHolder, position: Int) {
            holder.binding.ivPhoto.loadImage(urls[position])
        }

        override fun getItemCount() = urls.size
    }

    companion object {
        private const val ARG_PRODUCT_ID = "productId"
        private const val VALUE_ITEM_KEY = 1401402512
        private const val ATTRIBUTE_ITEM_KEY = 120741564

        @JvmStatic
        fun newInstance(productId: Int) = ProductDetailsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_PRODUCT_ID, productId) }
        }
    }
}
