package fragments

import adapters.plainText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.room.d_2
import app.cart.ui.BlogHomeFragment
import app.cart.ui.CustomPostFragment
import app.cart.ui.MyAppsFragment
import app.cart.ui.PageListComposeFragment
import app.cart.ui.PageListOwner
import app.cart.ui.PostComposeListFragment
import app.cart.ui.ProductCategoriesFragment
import app.cart.ui.ProductListComposeFragment
import app.cart.ui.SortComparator
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentMenuBinding
import app.elamalmarket.android.network.models.customMenu.CustomMenuItem
import app.elamalmarket.android.network.models.defaultData.SocialMenu
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.appmysite.baselibrary.model.AMSSideMenuItem
import com.appmysite.baselibrary.sidemenu.AMSComposeMenuValue
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import repository.MenuRepository
import viewmodel.MenuViewModel

class MenuFragment : BaseFragment<MenuViewModel, FragmentMenuBinding, MenuRepository>() {
    var sideMenu: AMSSideMenuView? = null
    val amsComposeMenuValue = AMSComposeMenuValue()

    override fun getViewModelClass() = MenuViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMenuBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = MenuRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { (requireActivity() as HomeActivity).closeFragment(this) }
        sideMenu = binding.amsSideMenu.apply { setMenuListener { open(it) } }
        amsComposeMenuValue.primaryList = primaryItems()
        sideMenu!!.setLists(amsComposeMenuValue.primaryList, amsComposeMenuValue.secondaryList)
        val onMenu = d_2(this, 27)
        getViewModel().menuResponse.observe(viewLifecycleOwner) { onMenu.invoke(it) }
        binding.progressBar.visibility = View.VISIBLE
        getViewModel().getMenu(defaultData.api_version_info?.api_ams_get_menu?.apiUrl ?: "")
    }

    private fun primaryItems(): List<AMSSideMenuItem> {
        val own = listOf(
            R.string.menu_pages to OWN_PAGES,
            R.string.menu_blog to OWN_BLOG,
            R.string.menu_categories to OWN_CATEGORIES,
            R.string.menu_my_apps to OWN_MY_APPS,
        ).map { (name, target) -> menuItem(getString(name), TYPE_APP, "", target, "0") }
        @Suppress("UNCHECKED_CAST")
        val social = (defaultData.social_menu ?: arrayListOf()).sortedWith(SortComparator(2) as Comparator<in SocialMenu>)
            .map { menuItem(it.name ?: "", TYPE_SOCIAL, it.url ?: "", TYPE_SOCIAL, "0") }
        return (own + social).onEachIndexed { index, item -> item.itemPosition = index.toString() }
    }

    fun open(item: AMSSideMenuItem) {
        val activity = requireActivity() as HomeActivity
        val target = screenFor(item)
        activity.removeFragment(this)
        target?.let { activity.addFragment(it) }
    }

    private fun screenFor(item: AMSSideMenuItem): Fragment? {
        val name = item.itemName.plainText()
        val id = item.itemObjectId?.toIntOrNull() ?: 0
        return when {
            item.itemType == TYPE_APP -> when (item.itemObject) {
                OWN_PAGES -> PageListOwner()
                OWN_BLOG -> BlogHomeFragment.newInstance(false)
                OWN_CATEGORIES -> ProductCategoriesFragment()
                OWN_MY_APPS -> MyAppsFragment()
                else -> null
            }
            item.itemObject == "product_cat" ->
                if (id == 0) ProductCategoriesFragment() else ProductListComposeFragment.newInstance(name, hashMapOf<String, Any?>("category" to id))
            item.itemObject == "category" -> CustomPostFragment.newInstance(name, id)
            item.itemType == "post_type_archive" && item.itemObject == "page" -> PageListComposeFragment.newInstance(AMSPageListView.MODE_LIST)
            item.itemType == "post_type_archive" -> PostComposeListFragment()
            item.itemObject == "page" && !item.sideMenuSubItemList.isNullOrEmpty() ->
                CustomPageListFragment.newInstance(name, (listOf(item) + item.sideMenuSubItemList!!).mapNotNull { it.itemObjectId?.toIntOrNull() }.toIntArray())
            item.itemObject == "page" -> ClosableFragment.newInstance(name, null, ClosableFragment.pageUrl(defaultData, id))
            item.itemObject == "post" && id != 0 -> ClosableFragment.newInstance(name, null, ClosableFragment.postUrl(defaultData, id), true)
            !item.itemUrl.isNullOrEmpty() -> MessageFragment.newInstance(name, item.itemUrl!!)
            else -> null
        }
    }

    companion object {
        private const val TYPE_APP = "app"
        private const val TYPE_SOCIAL = "social"
        private const val OWN_PAGES = "pages"
        private const val OWN_BLOG = "blog"
        private const val OWN_CATEGORIES = "categories"
        private const val OWN_MY_APPS = "my_apps"

        private fun menuItem(name: String, type: String, url: String, obj: String, objectId: String) = AMSSideMenuItem().apply {
            itemName = name
            itemStatus = 1
            itemType = type
            itemUrl = url
            itemObject = obj
            itemObjectId = objectId
        }

        @JvmStatic
        fun toSideMenuSubItems(children: ArrayList<CustomMenuItem>?): List<AMSSideMenuItem>? =
            children?.mapIndexed { index, child ->
                AMSSideMenuItem().apply {
                    itemName = child.title
                    itemPosition = index.toString()
                    itemStatus = 1
                    itemType = child.type
                    itemUrl = child.url
                    postType = child.post_type
                    sideMenuSubItemList = toSideMenuSubItems(child.children)
                    itemObject = child.`object`
                    itemObjectId = child.object_id
                }
            }
    }
}
