/*
 * Drives the product screens inside the `home` activity from HomeTest and checks what they show
 * and store. It covers the details screen's variation choice and add-to-cart, the reviews list and
 * review form, and the compose product list with its reload switch and its empty and time-out
 * states. Each test opens a fragment, waits with AppDriver.waitUntil for text that only the
 * store's answer produces, then acts by tapping, typing or clicking a binding button directly. It
 * then asserts on visible texts, toasts, the stored cart or view-model values. Screens are read
 * back through home.topFragment, so each cast assumes the screen just opened is still on top.
 */
package app.cart.ui

import android.view.*
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import fragments.NewReviewFragmentNew
import org.junit.*
import org.junit.Assert.*
import org.robolectric.shadows.ShadowToast
import start.*

class ProductScreensTest : HomeTest() {
    @Test
    fun chosenAttributeValuesPickTheVariationAndItsPrice() {
        openDetails(101)
        // The attributes arrive asynchronously after the screen opens, so the test waits for the
        // "Size" label before reading prices.
        AppDriver.waitUntil("the shirt's attributes") { "Size" in AppDriver.texts(home) }
        assertTrue("$15.00" in AppDriver.texts(home))
        // Choosing only a size keeps the base price of $15.00. The price changes only once size
        // and colour together pick a variation: M with Blue gives $16.00 and a title with the
        // chosen values appended, and L with Red gives $17.00.
        AppDriver.tap(home, "M")
        assertTrue("$15.00" in AppDriver.texts(home))
        AppDriver.tap(home, "Blue")
        assertTrue("$16.00" in AppDriver.texts(home))
        assertTrue("Cotton T-Shirt - M, Blue" in AppDriver.texts(home))
        AppDriver.tap(home, "L")
        AppDriver.tap(home, "Red")
        assertTrue("$17.00" in AppDriver.texts(home))
        // Choosing values must not move the image pager off its first page.
        assertEquals(0, (home.topFragment as ProductDetailsFragment).binding.viewPager.currentItem)
    }

    @Test
    fun addToCartChangesTheStoredCart() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Starts from an empty stored cart so that the later contents come only from this test's
        // clicks.
        ApiData.instance.setCartProducts(context, ArrayList())
        openDetails(101)
        AppDriver.waitUntil("the shirt's attributes") { "Size" in AppDriver.texts(home) }
        val details = home.topFragment as ProductDetailsFragment
        // With no options chosen, the button only shows a toast and stores nothing.
        details.binding.btnAddToCart.performClick()
        assertEquals("Please choose the product options", ShadowToast.getTextOfLatestToast())
        assertTrue(ApiData.instance.getCartProducts(context).isEmpty())

        AppDriver.tap(home, "S")
        AppDriver.tap(home, "Red")
        // Two clicks with S and Red store one entry with quantity 2. The entry is keyed by the
        // variation id 1011, not the product id 101, and carries the variation's price as a plain
        // string.
        details.binding.btnAddToCart.performClick()
        details.binding.btnAddToCart.performClick()
        val cart = ApiData.instance.getCartProducts(context)
        assertEquals(listOf(1011 to 2), cart.map { it.id to it.quantity })
        assertEquals("15.00", cart[0].price)
        assertEquals("Added to cart", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reviewsListShowsTheServersReviews() {
        openDetails(101)
        AppDriver.waitUntil("the shirt") { "Cotton T-Shirt" in AppDriver.texts(home) }
        (home.topFragment as ProductDetailsFragment).binding.btnReviews.performClick()
        AppDriver.waitUntil("the reviews") { "Soft and fits well." in AppDriver.texts(home) }
        val texts = AppDriver.texts(home)
        assertTrue(home.topFragment is ReviewRatingComposer)
        // The two reviewers must appear in this order, and one of the store's review texts is
        // expected to be absent from the list.
        assertTrue(texts.indexOf("Bob Jones") < texts.indexOf("Alice Smith"))
        assertTrue("Good value." in texts)
        assertFalse("Runs a little small." in texts)
    }

    @Test
    fun writingAReviewPublishesItAndOneWithoutTextIsRefused() {
        // Product 103 is expected to have no reviews, which gives the empty state before writing
        // one.
        home.addFragment(ReviewRatingComposer.newInstance(103))
        AppDriver.waitUntil("the empty reviews") { "No reviews yet" in AppDriver.texts(home) }
        (home.topFragment as ReviewRatingComposer).binding.btnWriteReview.performClick()
        AppDriver.waitUntil("the review form") { "Submit review" in AppDriver.texts(home) }
        val form = home.topFragment as NewReviewFragmentNew

        // Tapping the empty star at index 3 is expected to produce the four-filled-star rating
        // checked at the end.
        AppDriver.tap(home, "☆", 3)
        AppDriver.type(home, "Your name", "Carol King")
        // A name without review text is refused with a toast: the form stays on top and its
        // progress bar stays hidden.
        AppDriver.tap(home, "Submit review")
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Please write your review." }
        assertSame(form, home.topFragment)
        assertEquals(View.GONE, form.binding.progressBar.visibility)

        // With text added, the submit goes through, the form returns to the review list, and the
        // new review shows with its name and stars.
        AppDriver.type(home, "Your review", "Keeps my tea hot.")
        AppDriver.tap(home, "Submit review")
        AppDriver.waitUntil("the review list") { home.topFragment is ReviewRatingComposer && "Keeps my tea hot." in AppDriver.texts(home) }
        assertEquals("Your review has been published", ShadowToast.getTextOfLatestToast())
        assertTrue("Carol King" in AppDriver.texts(home))
        assertTrue("★★★★☆" in AppDriver.texts(home))
    }

    @Test
    fun aListShowsProductsAndReloadsOnlyWhenEnabled() {
        // The view-all link is found by its view id among every view under the window, then
        // clicked directly.
        AppDriver.views(home.window.decorView).filterIsInstance<TextView>().first { it.id == R.id.tvViewAll }.performClick()
        // The safe cast is needed because the top fragment may still be the previous screen while
        // the list opens.
        AppDriver.waitUntil("the list") { (home.topFragment as? ProductListComposeFragment)?.items?.size == 3 }
        val list = home.topFragment as ProductListComposeFragment
        // Names are sorted before comparing, so the check does not depend on the order the list
        // keeps.
        assertEquals(listOf("Ceramic Mug", "Cotton T-Shirt", "Running Shoes"), list.items.map { it.name }.sorted())
        AppDriver.waitUntil("the products shown") { AppDriver.texts(home).containsAll(listOf("New Arrivals", "Running Shoes", "Ceramic Mug", "Cotton T-Shirt")) }

        // With reload off, a click must leave the very same productList value and the same three
        // items, meaning no new load was started.
        val flow = list.getViewModel().productList.value
        list.isReloadEnabled = false
        list.binding.btnReload.performClick()
        assertSame(flow, list.getViewModel().productList.value)
        assertEquals(3, list.items.size)

        // With reload on, a click replaces productList's value and turns reload off at once. The
        // wait then sees it turned back on with the three items loaded again.
        list.isReloadEnabled = true
        list.binding.btnReload.performClick()
        assertTrue(flow !== list.getViewModel().productList.value)
        assertFalse(list.isReloadEnabled)
        AppDriver.waitUntil("the list again") { list.items.size == 3 && list.isReloadEnabled }
        AppDriver.tap(home, "Ceramic Mug")
        assertTrue(home.topFragment is ProductDetailsFragment)
    }

    @Test
    fun aListWithNothingShowsTheEmptyStateAndOneWithoutAnAnswerTheTimeOut() {
        // Category 99 is expected to match no products in the test store.
        home.addFragment(ProductListComposeFragment.newInstance("Nothing", hashMapOf("category" to 99)))
        // Reload turning back on marks the end of the load, whatever its result.
        AppDriver.waitUntil("the empty list") { (home.topFragment as ProductListComposeFragment).isReloadEnabled }
        val list = home.topFragment as ProductListComposeFragment
        assertTrue(list.items.isEmpty())
        AppDriver.idle(200)
        assertFalse("List" in AppDriver.texts(home))
        assertTrue("No products found" in AppDriver.texts(home))

        // With the store stopped, a reload ends as a network failure in pageResult. The items stay
        // empty and the time-out text replaces the empty state.
        AppDriver.stopStore()
        list.binding.btnReload.performClick()
        AppDriver.waitUntil("the time-out") { list.isReloadEnabled }
        val failed = list.getViewModel().pageResult.value
        assertTrue(failed is Resource.Failure && failed.isNetworkError)
        assertTrue(list.items.isEmpty())
        AppDriver.idle(200)
        assertTrue("The request timed out." in AppDriver.texts(home))
    }

    // Adds the details fragment and idles briefly so it starts loading; callers still wait for the
    // content they need.
    private fun openDetails(productId: Int) {
        home.addFragment(ProductDetailsFragment.newInstance(productId))
        AppDriver.idle(100)
    }
}
