/*
 * Checks the product cards in the home sections, which HomeTest loads from the local store. The
 * tests cover what a card shows, what tapping it opens, how its wishlist icon behaves before and
 * after login, and the exit sheet shown on back. Cards are found by section title and product name
 * through AppDriver.card and read through their view binding.
 */
package start

import android.graphics.*
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import org.junit.*
import org.junit.Assert.*
import org.robolectric.Shadows.shadowOf

class HomeCardsTest : HomeTest() {
    @Test
    fun aTapOnACardOpensThatProductsDetails() {
        AppDriver.card(home, "Best Sellers", "Leather Wallet").backgroundTransparentImage.performClick()
        AppDriver.idle(100)
        val details = home.topFragment as ProductDetailsFragment
        // The wallet's id, 102, must be the value of some argument; any key is accepted, so the
        // test does not depend on the key's name.
        assertTrue(details.requireArguments().let { args -> args.keySet().any { args.get(it) == 102 } })
    }

    @Test
    fun cardsShowPricesBadgeLabelRatingAndTheSectionColour() {
        val shirt = AppDriver.card(home, "New Arrivals", "Cotton T-Shirt")
        // The shirt is on sale. tvPreviousPrice holds the current 15.00 and tvMrpPrice the
        // struck-through 20.00, and the badge's -25% follows from (20 − 15) / 20.
        assertEquals("15.00", shirt.tvPreviousPrice.text.toString())
        assertEquals("20.00", shirt.tvMrpPrice.text.toString())
        assertTrue(shirt.tvMrpPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.VISIBLE, shirt.rlcategory.visibility)
        assertEquals("-25%", shirt.tvBadge.text.toString())
        assertEquals(View.VISIBLE, shirt.tvCategoryName.visibility)
        assertEquals(home.getColor(R.color.cream), shirt.tvCategoryName.currentTextColor)
        assertEquals(View.VISIBLE, shirt.llRating.visibility)
        assertEquals("(2)", shirt.tvProductReviewCount.text.toString())
        assertEquals(4.5f, shirt.productRating.rating, 0.01f)
        // The section colour #E53935 is expected both as the card's background colour and as the
        // fill of its GradientDrawable background.
        assertEquals(Color.parseColor("#E53935"), shirt.backgroundTransparentImage.cardBackgroundColor.defaultColor)
        assertEquals(Color.parseColor("#E53935"), (shirt.backgroundTransparentImage.background as GradientDrawable).color?.defaultColor)

        val wallet = AppDriver.card(home, "Best Sellers", "Leather Wallet")
        assertEquals("35.00", wallet.tvPreviousPrice.text.toString())
        // The wallet has no struck-through price and no category label, and its card colour is
        // checked only to differ from #1E88E5.
        assertEquals("", wallet.tvMrpPrice.text.toString())
        assertEquals(View.GONE, wallet.rlcategory.visibility)
        assertEquals("", wallet.tvCategoryName.text.toString())
        assertNotEquals(Color.parseColor("#1E88E5"), wallet.backgroundTransparentImage.cardBackgroundColor.defaultColor)
    }

    @Test
    fun theWishlistIconFollowsLoginAndTheUsersWishlist() {
        val shoes = AppDriver.card(home, "New Arrivals", "Running Shoes")
        assertEquals(View.VISIBLE, shoes.wishlistIcon.visibility)
        assertEquals(R.drawable.ic_wishlist, shadowOf(shoes.wishlistIcon.drawable).createdFromResId)
        // While logged out, tapping the icon opens LoginFragment instead of changing the wishlist;
        // that fragment is removed again before logging in.
        shoes.wishlistIcon.performClick()
        AppDriver.idle(100)
        assertTrue(home.topFragment is LoginFragment)
        home.removeFragment(home.topFragment!!)

        AppDriver.logIn()
        // The stored wishlist is set to ids 101 and 105, and refresh makes the home wishlist view
        // model read it again. The shoes then show as selected, while the wallet, 102, does not.
        ApiData.instance.setWishListData(home, listOf("101", "105"))
        (home.topFragment as HomeFragment).wishlistViewModel.refresh(home)
        AppDriver.idle(200)
        assertEquals(R.drawable.ic_wishlist_selected, shadowOf(AppDriver.card(home, "New Arrivals", "Running Shoes").wishlistIcon.drawable).createdFromResId)
        val wallet = AppDriver.card(home, "Best Sellers", "Leather Wallet")
        assertEquals(R.drawable.ic_wishlist, shadowOf(wallet.wishlistIcon.drawable).createdFromResId)

        wallet.wishlistIcon.performClick()
        // Tapping while logged in appends 102 to the stored wishlist. The test waits on the stored
        // list because the change does not land at once.
        AppDriver.waitUntil("the store's wishlist") { ApiData.instance.getWishListData(home) == listOf("101", "105", "102") }
        assertEquals(R.drawable.ic_wishlist_selected, shadowOf(AppDriver.card(home, "Best Sellers", "Leather Wallet").wishlistIcon.drawable).createdFromResId)
        AppDriver.tap(home, "Wishlist")
        assertEquals("Wishlist", (home.topFragment as ProductListComposeFragment).requireArguments().getString("title"))
    }

    @Test
    fun backOnHomeAsksBeforeClosingTheApp() {
        // Each call presses back and returns the exit sheet's view, found by its tag, so the sheet
        // is opened anew before each tap.
        fun sheet(): View {
            home.onBackPressedDispatcher.onBackPressed()
            AppDriver.idle(200)
            return (home.supportFragmentManager.findFragmentByTag("exit") as BottomSheetCommonFragment).requireView()
        }
        AppDriver.tap(sheet(), "Cancel")
        assertFalse(home.isFinishing)
        AppDriver.tap(sheet(), "Exit")
        assertTrue(home.isFinishing)
    }
}
