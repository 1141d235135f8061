/*
 * Shows a paged product list in a fragment, fetched through ProductListViewModel and drawn with
 * Compose. The first fetch starts only when the view model has no list yet. Each new productList
 * flow resets the content and is collected by a ProductGridCollector, built with mode 0 for grid
 * or 1 for list. pageResult then hides the progress bar and either appends items or switches the
 * content for failures. Toggling the view mode cancels the running collection and starts it again.
 */
package app.cart.ui

import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.material.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.ProductClickAction
import app.elamalmarket.android.databinding.FragmentProductListComposeBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.cart.CartProductItem
import base.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import listeners.ClickDispatcher
import repository.ProductListRepository
import viewmodel.*

class ProductListComposeFragment :
    BaseFragment<ProductListViewModel, FragmentProductListComposeBinding, ProductListRepository>() {

    // Read once, on first access. A missing argument, or a value of another type, gives an empty
    // map, and the cast does not check key or value types.
    @Suppress("UNCHECKED_CAST")
    val requestParams: HashMap<String, Any?> by lazy {
        (requireArguments().getSerializable(ARG_REQUEST_PARAMS) as? HashMap<String, Any?>) ?: HashMap()
    }

    val items = ArrayList<CartProductItem>()

    // Set to false when a new list flow arrives, and to true once a page result comes back.
    var isReloadEnabled = false

    // This is Compose state, so the label in renderContent recomposes when it flips; collect also
    // reads it to pick the collector mode.
    private val isGridView = mutableStateOf(true)
    private var collectJob: Job? = null

    override fun getViewModelClass() = ProductListViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProductListComposeBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = ProductListRepository(api)

    private val title: String
        get() = requireArguments().getString(ARG_TITLE) ?: ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.amsTitleBar.setTitle(title)
        binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
        binding.amsTitleBar.setTitleBarListener(TitleBarBackListener(this))
        binding.btnReload.setOnClickListener(ClickDispatcher(this, RELOAD_ACTION))
        binding.amsProductListComposeView.onItemClick = { ProductClickAction(17, it, this).onClick(view) }
        initView()

        val viewModel = getViewModel()
        // LiveData also hands an already existing flow to this observer, so a recreated view
        // resumes collecting without a new fetch.
        viewModel.productList.observe(viewLifecycleOwner) { flow ->
            isReloadEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            initView()
            collect(flow)
        }
        viewModel.pageResult.observe(viewLifecycleOwner) { result ->
            isReloadEnabled = true
            binding.progressBar.visibility = View.GONE
            when (result) {
                is Resource.Success -> {
                    items.addAll(result.value.map { it.toCartItem() })
                    // While no items have been gathered, the content switches to
                    // ProductListContent with mode 0.
                    if (items.isEmpty()) hideProgressBar()
                }
                is Resource.Failure ->
                    if (result.isNetworkError) socketTimeout()
                    else Toast.makeText(requireContext(), result.errorBody?.message.toString(), Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
        // Fetches only when no list has been produced yet; otherwise the observer above receives
        // the existing flow. A missing products endpoint leaves the URL empty.
        if (viewModel.productList.value == null) {
            viewModel.url = defaultData.api_version_info?.api_ams_wc_products?.apiUrl ?: ""
            viewModel.fetchData(requestParams)
        }
    }

    // Each of these three helpers replaces the whole compose content, and they differ only in the
    // ProductListContent mode: 1 here, 0 after an empty result and 2 after a network failure.
    private fun initView() = binding.composeView.setContent { ProductListContent(this, 1).invoke(currentComposer, 0) }

    private fun hideProgressBar() = binding.composeView.setContent { ProductListContent(this, 0).invoke(currentComposer, 0) }

    private fun socketTimeout() = binding.composeView.setContent { ProductListContent(this, 2).invoke(currentComposer, 0) }

    @Suppress("UNCHECKED_CAST")
    private fun collect(flow: Flow<PagingData<CartProductItem>>) {
        // Cancelling first keeps a single collector feeding the list; otherwise a toggle or a new
        // flow would leave the old collection running.
        collectJob?.cancel()
        // The mode is fixed when the collector is built, so a later toggle needs a new collection.
        val collector = ProductGridCollector(this, if (isGridView.value) 0 else 1) as FlowCollector<PagingData<CartProductItem>>
        collectJob = viewLifecycleOwner.lifecycleScope.launch { flow.collect(collector) }
    }

    @Composable
    fun renderContent() {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), Arrangement.End) {
            Text(
                stringResource(if (isGridView.value) R.string.list_view else R.string.grid_view),
                Modifier.clickable {
                    isGridView.value = !isGridView.value
                    // Restarts collection of the current flow in the new mode. Nothing is
                    // collected when no flow exists yet.
                    getViewModel().productList.value?.let { collect(it) }
                },
            )
        }
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_REQUEST_PARAMS = "requestParams"

        private const val RELOAD_ACTION = 14

        @JvmStatic
        fun newInstance(title: String, requestParams: HashMap<String, Any?>) = ProductListComposeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putSerializable(ARG_REQUEST_PARAMS, requestParams)
            }
        }
    }
}
