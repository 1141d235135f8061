package viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.elamalmarket.android.network.ApiData

/**
 * The wishlist the screens of one activity share (home, cart, login): the product ids stored for
 * the logged-in user. Screens observe [wishlist] to redraw their wishlist marks.
 */
class WishlistViewModel(application: Application) : AndroidViewModel(application) {
    private val _wishlist = MutableLiveData<List<String>>()
    val wishlist: LiveData<List<String>> = _wishlist

    /** The product whose mark changed with the last publication; "" when the whole list may have. */
    var changedProductId: String = ""
        private set

    /**
     * Publishes the stored wishlist after it changed: [productId] names the one product added or
     * removed, "" a whole new list (as after login).
     */
    fun loadWishlist(productId: String) {
        publish(getApplication(), productId)
    }

    /** Publishes the stored wishlist again (e.g. after the cart changed); empty when logged out. */
    fun refresh(context: Context) {
        publish(context, "")
    }

    private fun publish(context: Context, productId: String) {
        changedProductId = productId
        _wishlist.value = if (ApiData.isLoggedIn(context)) ApiData.instance.getWishListData(context) else emptyList()
    }
}
