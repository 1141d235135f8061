package fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.cart.ui.BlogHomeFragment
import app.cart.ui.CustomPostFragment
import app.cart.ui.MyAppsFragment
import app.cart.ui.PageListComposeFragment
import app.cart.ui.PageListOwner
import app.cart.ui.PostComposeListFragment
import app.elamalmarket.android.R
import app.elamalmarket.android.dao.AppDatabase
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.RemoteDataSource
import app.elamalmarket.android.network.models.posts.PostItem
import app.elamalmarket.android.ui.activities.HomeActivity
import com.appmysite.baselibrary.custompages.AMSPageListView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import start.AppDriver
import start.SCREEN

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class PostsPagesMenuTest {
    private lateinit var home: HomeActivity

    @Before
    fun start() {
        AppDriver.startStore()
        home = AppDriver.startToHome()
    }

    @After
    fun stop() = AppDriver.stopStore()

    @Test
    fun sideMenuListsTheStoresMenuAndKeepsItOnFailure() {
        val menu = openMenu()
        val names = menu.amsComposeMenuValue.secondaryList.map { it.itemName }
        assertEquals(listOf("Home", "Shop", "Blog", "About us"), names)
        assertEquals(listOf("0", "1", "2", "3"), menu.amsComposeMenuValue.secondaryList.map { it.itemPosition })
        val shop = menu.amsComposeMenuValue.secondaryList[1].sideMenuSubItemList!!
        assertEquals(listOf("Clothing" to "0", "Accessories" to "1"), shop.map { it.itemName to it.itemPosition })
        assertEquals(View.GONE, menu.getBinding().progressBar.visibility)
        assertTrue(listOf("Shop", "Clothing", "About us", "Facebook").all { it in AppDriver.texts(home) })
        val texts = AppDriver.texts(home)
        assertTrue(texts.indexOf("Facebook") < texts.indexOf("Instagram") && texts.indexOf("Instagram") < texts.indexOf("YouTube"))

        val before = menu.amsComposeMenuValue.secondaryList
        AppDriver.stopStore()
        menu.getViewModel().getMenu(menu.defaultData.api_version_info?.api_ams_get_menu?.apiUrl ?: "")
        AppDriver.waitUntil("the failed menu request") { menu.getViewModel().menuResponse.value is app.elamalmarket.android.network.Resource.Failure }
        AppDriver.idle(100)
        assertSame(before, menu.amsComposeMenuValue.secondaryList)
        assertTrue("About us" in AppDriver.texts(home))
    }

    @Test
    fun aPageEntryOpensThePageAndCloseGoesBack() {
        openMenu()
        tap("About us")
        AppDriver.waitUntil("the page's text") { "A small shop with a few good things." in AppDriver.texts(home) }
        val page = home.topFragment as ClosableFragment
        page.getBinding().btnClose.performClick()
        AppDriver.idle(100)
        assertFalse(page.isAdded)
        assertFalse(home.topFragment is ClosableFragment)
    }

    @Test
    fun aSocialLinkOpensItsMessageScreenWhoseMessagesToast() {
        openMenu()
        tap("Instagram")
        AppDriver.waitUntil("the link screen") { home.topFragment is MessageFragment }
        assertTrue("https://www.instagram.com/" in AppDriver.texts(home))
        home.findViewById<View>(R.id.btnCopy).performClick()
        AppDriver.idle(100)
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pagesAreListedByTitle() {
        openMenu()
        tap("Pages")
        val pages = home.topFragment as PageListOwner
        AppDriver.waitUntil("the pages") { (pages.getBinding().recyclerView.adapter?.itemCount ?: 0) == 3 }
        AppDriver.idle(200)
        val shown = AppDriver.texts(home).filter { it in listOf("About us", "Contact", "Shipping policy") }
        assertEquals(listOf("About us", "Contact", "Shipping policy"), shown)

        home.addFragment(PageListComposeFragment.newInstance(AMSPageListView.MODE_GRID))
        AppDriver.waitUntil("the page list view") { "Shipping policy" in AppDriver.texts(home) }
        val composed = AppDriver.texts(home).filter { it in listOf("About us", "Contact", "Shipping policy") }
        assertEquals(listOf("About us", "Contact", "Shipping policy"), composed)
    }

    @Test
    fun blogHomeListsCategoriesAndPostsAndACategoryOpensItsPosts() {
        openMenu()
        tap("Blog home")
        AppDriver.waitUntil("the blog home") { "Five kitchen essentials" in AppDriver.texts(home) && "Guides" in AppDriver.texts(home) }
        assertTrue(home.topFragment is BlogHomeFragment)
        val row = recyclerRow("News")
        row.performClick()
        AppDriver.waitUntil("the category's posts") { "Spring collection is here" in AppDriver.texts(home) }
        assertTrue(home.topFragment is CustomPostFragment)
        assertFalse("How to care for leather" in AppDriver.texts(home))
    }

    @Test
    fun bookmarkingFlagsThePostOnlyAfterTheStoreAccepts() {
        openMenu()
        tap("Blog")
        val posts = home.topFragment as PostComposeListFragment
        AppDriver.waitUntil("the posts") { "How to care for leather" in AppDriver.texts(home) }
        val dao = AppDatabase.getInstance(home).commonDao()
        val post = PostItem(id = 203)

        posts.bookmark(post)
        AppDriver.idle(100)
        assertEquals("Log in to bookmark posts.", ShadowToast.getTextOfLatestToast())
        ApiData.instance.setLoginData(home, Gson().toJson(mapOf("token_type" to "Bearer", "access_token" to "nope")))
        posts.bookmark(post)
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Invalid or expired token." }
        assertEquals(0, flag(dao, 203))

        logIn("bob@example.com", "bob-secret-2")
        posts.bookmark(post)
        AppDriver.waitUntil("the bookmark") { ShadowToast.getTextOfLatestToast() == "Bookmarked" }
        assertEquals(1, flag(dao, 203))
        assertEquals(0, flag(dao, 201))
        posts.showAs(PostComposeListFragment.MODE_GRID)
        AppDriver.waitUntil("the posts again") { "Five kitchen essentials" in AppDriver.texts(home) }
    }

    @Test
    fun myAppsFeedTheAppsViewAsAListOrAGrid() {
        openMenu()
        tap("My apps")
        val apps = home.topFragment as MyAppsFragment
        assertEquals(PostComposeListFragment.MODE_LIST, apps.viewMode)
        AppDriver.waitUntil("the apps view's answer") { AppDriver.texts(home).any { it.startsWith("HTTP 404") || it.startsWith("No route") } }
        apps.getBinding().btnViewMode.performClick()
        AppDriver.idle(100)
        assertEquals(PostComposeListFragment.MODE_GRID, apps.viewMode)
        assertEquals("Show as list", apps.getBinding().btnViewMode.text.toString())
    }

    private fun openMenu(): MenuFragment {
        val icon = nodes { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Menu") == true }.first()
        generateSequence(icon) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle(100)
        val menu = home.topFragment as MenuFragment
        AppDriver.waitUntil("the store's menu") { menu.amsComposeMenuValue.secondaryList.isNotEmpty() && "Shop" in AppDriver.texts(home) }
        return menu
    }

    private fun tap(text: String) {
        val node = nodes { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }.first()
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.idle(200)
    }

    private fun nodes(match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (match(node)) found.add(node)
            node.children.forEach { walk(it) }
        }
        views(home).filterIsInstance<ViewRootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    private fun recyclerRow(text: String): View = views(home).filterIsInstance<TextView>().first { it.text == text }
        .let { view -> generateSequence(view as View) { it.parent as? View }.first { it.parent is RecyclerView } }

    private fun views(activity: Activity): List<View> = ArrayList<View>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<View>) {
        if (!view.isShown) return
        out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun flag(dao: app.elamalmarket.android.dao.CommonDao, id: Int): Int =
        java.util.concurrent.Executors.newSingleThreadExecutor().submit<Int> { dao.getPosts(listOf(id)).firstOrNull()?.bookmarked ?: -1 }.get()

    private fun logIn(email: String, password: String) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val data = ApiData.instance.getDefaultData(context)!!
        val api = RemoteDataSource.buildApi(context.getString(R.string.base_url))
        val login = runBlocking {
            api.login(data.api_version_info!!.api_ams_wc_login!!.apiUrl!!, hashMapOf("Accept" to "application/json"), hashMapOf("email" to email, "password" to password))
        }
        ApiData.instance.setLoginData(context, Gson().toJson(login))
    }
}
