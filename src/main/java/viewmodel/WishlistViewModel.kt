/*
 * Republishes the wishlist product ids stored in ApiData, or an empty list when logged out. It
 * also records which product id the change came from.
 */
package viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.*
import app.elamalmarket.android.network.ApiData

class WishlistViewModel(application: Application) : AndroidViewModel(application) {
    private val _wishlist = MutableLiveData<List<String>>()
    val wishlist: LiveData<List<String>> = _wishlist

    /**
     * Empty after refresh, so observers can tell a full reload from a single product's change.
     */
    var changedProductId: String = ""
        private set

    fun loadWishlist(productId: String) {
        publish(getApplication(), productId)
    }

    fun refresh(context: Context) {
        publish(context, "")
    }

    private fun publish(context: Context, productId: String) {
        changedProductId = productId
        _wishlist.value = if (ApiData.isLoggedIn(context)) ApiData.instance.getWishListData(context) else emptyList()
    }
}
