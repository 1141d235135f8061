/*
 * Tests the side menu and the screens reached from it. These are store pages, social links, the
 * page list, blog home and categories, post bookmarking behind login, and the apps list. Each test
 * opens the menu through openMenu, taps an entry by its text, and waits for content from the test
 * store. It then checks texts, which fragment is on top of home, binding views or flags in the
 * local database.
 */
package fragments

import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.*
import app.elamalmarket.android.network.*
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.appmysite.baselibrary.login.AMSLoginView
import com.google.gson.Gson
import java.util.concurrent.Executors
import org.junit.*
import org.junit.Assert.*
import org.robolectric.shadows.ShadowToast
import start.*

class PostsPagesMenuTest : HomeTest() {
    @Test
    fun sideMenuListsTheStoresMenuAndKeepsItOnFailure() {
        val menu = openMenu()
        val before = menu.amsComposeMenuValue.secondaryList
        // Items carry their menu order as position strings, and Shop holds two sub-items with
        // positions of their own.
        assertEquals(listOf("Home" to "0", "Shop" to "1", "Blog" to "2", "About us" to "3"), before.map { it.itemName to it.itemPosition })
        assertEquals(listOf("Clothing" to "0", "Accessories" to "1"), before[1].sideMenuSubItemList!!.map { it.itemName to it.itemPosition })
        assertEquals(View.GONE, menu.getBinding().progressBar.visibility)
        val texts = AppDriver.texts(home)
        // Social links must be listed in their sorted order, Facebook before Instagram before
        // YouTube.
        assertTrue("Clothing" in texts && "Facebook" in texts && texts.indexOf("Facebook") < texts.indexOf("Instagram") && texts.indexOf("Instagram") < texts.indexOf("YouTube"))
        AppDriver.stopStore()
        // The request falls back to an empty URL when the default data has no menu URL.
        menu.getViewModel().getMenu(menu.defaultData.api_version_info?.api_ams_get_menu?.apiUrl ?: "")
        AppDriver.waitUntil("the failed menu request") { menu.getViewModel().menuResponse.value is app.elamalmarket.android.network.Resource.Failure }
        AppDriver.idle(100)
        // After the failure, the menu keeps the very same list instance and still shows its items.
        assertSame(before, menu.amsComposeMenuValue.secondaryList)
        assertTrue("About us" in AppDriver.texts(home))
    }

    @Test
    fun aPageClosesAndASocialLinksMessagesToast() {
        openMenu()
        AppDriver.tap(home, "About us")
        AppDriver.waitUntil("the page's text") { "A small shop with a few good things." in AppDriver.texts(home) }
        val page = home.topFragment as ClosableFragment
        // Close must remove the page fragment, not just hide it.
        page.getBinding().btnClose.performClick()
        AppDriver.idle(100)
        assertFalse(page.isAdded || home.topFragment is ClosableFragment)
        openMenu()
        AppDriver.tap(home, "Instagram")
        AppDriver.waitUntil("the link screen") { home.topFragment is MessageFragment }
        // The social link opens a message screen showing its URL, and copying the link raises a
        // toast.
        assertTrue("https://www.instagram.com/" in AppDriver.texts(home))
        home.findViewById<View>(R.id.btnCopy).performClick()
        AppDriver.idle(100)
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pagesAreListedByTitle() {
        openMenu()
        AppDriver.tap(home, "Pages")
        val pages = home.topFragment as PageListOwner
        // An adapter count of 3 marks the pages as loaded.
        AppDriver.waitUntil("the pages") { (pages.getBinding().recyclerView.adapter?.itemCount ?: 0) == 3 }
        AppDriver.idle(200)
        val names = listOf("About us", "Contact", "Shipping policy")
        // Filtering all texts down to the page names checks both presence and order, here
        // alphabetical by title.
        assertEquals(names, AppDriver.texts(home).filter { it in names })
        // The same pages in grid mode must keep the same order.
        home.addFragment(PageListComposeFragment.newInstance(AMSPageListView.MODE_GRID))
        AppDriver.idle(100)
        AppDriver.waitUntil("the page list view") { "Shipping policy" in AppDriver.texts(home) }
        assertEquals(names, AppDriver.texts(home).filter { it in names })
        AppDriver.tap(home, "Contact")
        assertEquals("Contact", (home.topFragment as ClosableFragment).getBinding().tvTitle.text.toString())
    }

    @Test
    fun blogHomeListsCategoriesAndPostsAndACategoryOpensItsPosts() {
        openMenu()
        AppDriver.tap(home, "Blog home")
        AppDriver.waitUntil("the blog home") { "Five kitchen essentials" in AppDriver.texts(home) && "Guides" in AppDriver.texts(home) }
        assertTrue(home.topFragment is BlogHomeFragment)
        val news = AppDriver.views(home.window.decorView).filterIsInstance<TextView>().first { it.text == "News" }
        // The click goes to the row, not the label: the walk climbs parents from the "News" text
        // to the view whose parent is the RecyclerView.
        generateSequence(news as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // Texts are read only under the category screen's own view, because earlier screens are
        // still in the window.
        AppDriver.waitUntil("the category's posts") { (home.topFragment as? CustomPostFragment)?.view?.let { "Spring collection is here" in AppDriver.texts(it) } == true }
        assertFalse("How to care for leather" in AppDriver.texts(home.topFragment!!.requireView()))
        AppDriver.tap(home, "Spring collection is here")
        assertEquals("Spring collection is here", (home.topFragment as ClosableFragment).getBinding().tvTitle.text.toString())
    }

    @Test
    fun bookmarkingFlagsThePostOnlyAfterTheStoreAccepts() {
        openMenu()
        AppDriver.tap(home, "Blog")
        val posts = home.topFragment as PostComposeListFragment
        AppDriver.waitUntil("the posts") { "How to care for leather" in AppDriver.texts(home) }
        val dao = AppDatabase.getInstance(home).commonDao()

        // Tapping the empty star at index 2 while logged out opens login. The email and password
        // steps must both pass before the bookmark goes through and the posts screen is back on
        // top.
        AppDriver.tap(home, "☆", 2)
        val login = (home.topFragment as LoginFragment).binding.amsLoginView
        login.emailField.setText("bob@example.com")
        login.actionButton.performClick()
        AppDriver.waitUntil("the password step") { login.step == AMSLoginView.Step.PASSWORD }
        login.passwordField.setText("bob-secret-2")
        login.actionButton.performClick()
        AppDriver.waitUntil("the bookmark") { ShadowToast.getTextOfLatestToast() == "Bookmarked" }
        assertSame(posts, home.topFragment)
        // Only post 203 is flagged in the database; 201 and 202 stay 0.
        assertEquals(listOf(0, 0, 1), listOf(201, 202, 203).map { flag(dao, it) })
        AppDriver.waitUntil("the flag") { "★" in AppDriver.texts(home) }

        // An invalid stored token makes the store refuse the next bookmark, and post 201 stays
        // unflagged.
        ApiData.instance.setLoginData(home, Gson().toJson(mapOf("token_type" to "Bearer", "access_token" to "nope")))
        AppDriver.tap(home, "☆")
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid or expired token." }
        assertEquals(0, flag(dao, 201))
        // Switching to grid mode must show the posts again.
        posts.showAs(PostComposeListFragment.MODE_GRID)
        AppDriver.waitUntil("the posts again") { "Five kitchen essentials" in AppDriver.texts(home) }
    }

    @Test
    fun myAppsFeedTheAppsViewAsAListOrAGrid() {
        openMenu()
        AppDriver.tap(home, "My apps")
        val apps = home.topFragment as MyAppsFragment
        // The view mode starts as list. One click switches to grid, and the button then offers the
        // list view.
        assertEquals(PostComposeListFragment.MODE_LIST, apps.viewMode)
        AppDriver.waitUntil("the apps") { "Market Deals" in AppDriver.texts(home) }
        apps.getBinding().btnViewMode.performClick()
        AppDriver.idle(100)
        assertEquals(PostComposeListFragment.MODE_GRID, apps.viewMode)
        assertEquals("Show as list", apps.getBinding().btnViewMode.text.toString())
    }

    private fun openMenu(): MenuFragment {
        AppDriver.tap(home, "Menu")
        val menu = home.topFragment as MenuFragment
        // Waits for the menu list to be filled and for the "Shop" text to be drawn.
        AppDriver.waitUntil("the store's menu") { menu.amsComposeMenuValue.secondaryList.isNotEmpty() && "Shop" in AppDriver.texts(home) }
        return menu
    }

    // Reads a post's bookmarked flag on another thread because Room rejects main-thread queries by
    // default; -1 means the post has no row.
    private fun flag(dao: CommonDao, id: Int) = Executors.newSingleThreadExecutor().submit<Int> { dao.getPosts(listOf(id)).firstOrNull()?.bookmarked ?: -1 }.get()
}
