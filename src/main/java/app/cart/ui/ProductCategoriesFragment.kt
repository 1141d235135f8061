/*
 * Fetches product categories once the view exists and shows them in a two-column grid. Tapping one
 * opens the product list filtered by that category's id and titled with its plain-text name. A
 * failed fetch goes to the failed handling and leaves the grid empty.
 */
package app.cart.ui

import adapters.*
import android.os.Bundle
import android.view.*
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentBlogListBinding
import app.elamalmarket.android.network.Resource
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.launch
import repository.MenuRepository
import viewmodel.MenuViewModel

class ProductCategoriesFragment : BaseFragment<MenuViewModel, FragmentBlogListBinding, MenuRepository>() {
    override fun getViewModelClass() = MenuViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentBlogListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = MenuRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeOn(binding.btnBack)
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.product_categories_title)) { binding.tvTitle.text = it }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // The fetch runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getViewModel().fetchCategories(defaultData.api_version_info?.api_ams_get_categories?.apiUrl ?: "")
            if (result !is Resource.Success) return@launch failed(result)
            binding.recyclerView.adapter = ProductCategoriesAdapter(result.value) {
                // The filter map holds one entry: category mapped to the tapped id.
                open(ProductListComposeFragment.newInstance(it.name.plainText(), hashMapOf<String, Any?>("category" to it.id)))
            }
        }
    }
}
