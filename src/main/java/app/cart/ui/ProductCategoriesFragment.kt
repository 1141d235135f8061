package app.cart.ui

import adapters.ProductCategoriesAdapter
import adapters.plainText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentBlogListBinding
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.launch
import repository.MenuRepository
import viewmodel.MenuViewModel

class ProductCategoriesFragment : BaseFragment<MenuViewModel, FragmentBlogListBinding, MenuRepository>() {
    override fun getViewModelClass() = MenuViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlogListBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = MenuRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        binding.tvTitle.text = getString(R.string.product_categories_title)
        AMSLanguageUtils.downloadLanguageStaticModel(getString(R.string.product_categories_title)) { binding.tvTitle.text = it }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = getViewModel().fetchCategories(defaultData.api_version_info?.api_ams_get_categories?.apiUrl ?: "")) {
                is Resource.Success -> binding.recyclerView.adapter = ProductCategoriesAdapter(result.value) { category ->
                    (requireActivity() as HomeActivity).addFragment(
                        ProductListComposeFragment.newInstance(category.name.plainText(), hashMapOf<String, Any?>("category" to category.id))
                    )
                }
                is Resource.Failure -> Toast.makeText(requireContext(), result.errorBody?.message ?: getString(R.string.load_failed), Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }
}
