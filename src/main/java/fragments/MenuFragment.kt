/*
 * Side-menu screen: it builds a primary list of fixed app entries followed by social links sorted
 * from defaultData and shows it at once, then requests the custom menu and passes each response to
 * a callback dispatcher. open maps a tapped item to the screen it leads to and swaps this menu for
 * that screen in HomeActivity. toSideMenuSubItems converts nested custom menu entries into
 * side-menu items recursively.
 */
package fragments

import adapters.*
import android.os.Bundle
import android.view.*
import androidx.core.view.isVisible
import listeners.CallbackDispatcher
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.FragmentMenuBinding
import app.elamalmarket.android.network.models.customMenu.CustomMenuItem
import app.elamalmarket.android.network.models.defaultData.SocialMenu
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.appmysite.baselibrary.model.AMSSideMenuItem
import com.appmysite.baselibrary.sidemenu.*
import repository.MenuRepository
import viewmodel.MenuViewModel

class MenuFragment : BaseFragment<MenuViewModel, FragmentMenuBinding, MenuRepository>() {
    var sideMenu: AMSSideMenuView? = null
    /**
     * Holds the lists given to the side menu; primaryList is set here, while secondaryList is
     * passed as it stands.
     */
    val amsComposeMenuValue = AMSComposeMenuValue()

    override fun getViewModelClass() = MenuViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMenuBinding.inflate(inflater, container, false)
    override fun getFragmentRepository() = MenuRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeOn(binding.btnClose)
        @Suppress("UNCHECKED_CAST")
        val social = (defaultData.social_menu ?: listOf()).sortedWith(SortComparator(2) as Comparator<in SocialMenu>)
            .map { item(it.name, SOCIAL, it.url, SOCIAL) }
        // Positions number the combined list, so the four app entries take "0" to "3" and social
        // entries continue from "4".
        amsComposeMenuValue.primaryList = (OWN.map { (name, target) -> item(getString(name), APP, "", target) } + social)
            .onEachIndexed { i, it -> it.itemPosition = "$i" }
        sideMenu = binding.amsSideMenu.apply {
            setMenuListener { open(it) }
            setLists(amsComposeMenuValue.primaryList, amsComposeMenuValue.secondaryList)
        }
        val onMenu = CallbackDispatcher(this, 27)
        getViewModel().menuResponse.observe(viewLifecycleOwner) { onMenu.invoke(it) }
        // Shown before the request starts; nothing in this method hides it again.
        binding.progressBar.isVisible = true
        getViewModel().getMenu(defaultData.api_version_info?.api_ams_get_menu?.apiUrl ?: "")
    }

    /**
     * Branches are tested in order, so an app item never reaches the object checks below it;
     * object ids that are missing or not numeric become 0.
     */
    fun open(item: AMSSideMenuItem) {
        val activity = requireActivity() as HomeActivity
        val name = item.itemName.plainText()
        val id = item.itemObjectId?.toIntOrNull() ?: 0
        val obj = item.itemObject
        val target = when {
            item.itemType == APP -> when (obj) {
                "pages" -> PageListOwner()
                "blog" -> BlogHomeFragment.newInstance(false)
                "categories" -> ProductCategoriesFragment()
                else -> MyAppsFragment()
            }
            // Id 0 means no specific category, so the full category screen opens; any other id
            // filters the product list by that category.
            obj == "product_cat" -> if (id == 0) ProductCategoriesFragment() else ProductListComposeFragment.newInstance(name, hashMapOf<String, Any?>("category" to id))
            obj == "category" -> CustomPostFragment.newInstance(name, id)
            item.itemType == "post_type_archive" -> if (obj == "page") PageListComposeFragment.newInstance(AMSPageListView.MODE_LIST) else PostComposeListFragment()
            // A page with children lists the page itself plus its direct children, keeping only
            // numeric ids.
            obj == "page" && !item.sideMenuSubItemList.isNullOrEmpty() ->
                CustomPageListFragment.newInstance(name, (listOf(item) + item.sideMenuSubItemList!!).mapNotNull { it.itemObjectId?.toIntOrNull() }.toIntArray())
            obj == "page" -> ClosableFragment.newInstance(name, null, ClosableFragment.pageUrl(defaultData, id))
            // A post without a usable id falls through to the URL check.
            obj == "post" && id != 0 -> ClosableFragment.newInstance(name, null, ClosableFragment.postUrl(defaultData, id), true)
            // Items left over that have a URL show the link in MessageFragment; social items end
            // up here.
            !item.itemUrl.isNullOrEmpty() -> MessageFragment.newInstance(name, item.itemUrl!!)
            else -> null
        }
        // The menu is removed even when no target matches, so a tap always closes it.
        activity.removeFragment(this)
        target?.let { activity.addFragment(it) }
    }

    companion object {
        private const val APP = "app"
        private const val SOCIAL = "social"
        private val OWN = listOf(R.string.menu_pages to "pages", R.string.menu_blog to "blog", R.string.menu_categories to "categories", R.string.menu_my_apps to "my_apps")

        /**
         * Null name and url become empty strings; status is 1 and the object id defaults to "0".
         */
        private fun item(name: String?, type: String?, url: String?, obj: String?, objectId: String? = "0") = AMSSideMenuItem().apply {
            itemName = name ?: ""
            itemStatus = 1
            itemType = type
            itemUrl = url ?: ""
            itemObject = obj
            itemObjectId = objectId
        }

        @JvmStatic
        fun toSideMenuSubItems(children: ArrayList<CustomMenuItem>?): List<AMSSideMenuItem>? = children?.mapIndexed { i, c ->
            item(c.title, c.type, c.url, c.`object`, c.object_id).apply {
                itemPosition = "$i"
                postType = c.post_type
                sideMenuSubItemList = toSideMenuSubItems(c.children)
            }
        }
    }
}
