/*
 * Keeps app data as strings in one private SharedPreferences file, using Gson to turn lists and
 * model objects into JSON on write and back on read. Every setter goes through put, which uses
 * apply: the change is visible at once in memory and written to disk in the background. Every
 * parsing getter goes through read, which returns null when a key is missing. One shared instance
 * is reached through the companion, while isLoggedIn reads its flag directly without it.
 */
package app.elamalmarket.android.network

import android.content.*
import app.elamalmarket.android.network.models.cart.CartProductItem
import app.elamalmarket.android.network.models.checkoutFields.CheckoutFieldData
import app.elamalmarket.android.network.models.defaultData.DefaultData
import app.elamalmarket.android.network.models.login.LoginData
import app.elamalmarket.android.network.models.userProfile.UserProfileData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ApiData private constructor() {
    private val gson = Gson()

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private fun put(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()

    /**
     * The Type argument lets Gson rebuild generic lists, whose element type is lost at run time,
     * hence the TypeToken in the list getters. Malformed stored JSON makes Gson throw, and nothing
     * here catches it.
     */
    private fun <T> read(context: Context, key: String, type: java.lang.reflect.Type): T? =
        prefs(context).getString(key, null)?.let { gson.fromJson<T>(it, type) }

    /**
     * Falls back to a new empty list when nothing is stored, so callers get a list, not null.
     */
    fun getCartProducts(context: Context): ArrayList<CartProductItem> =
        read(context, "cartProducts", object : TypeToken<ArrayList<CartProductItem>>() {}.type) ?: ArrayList()

    fun setCartProducts(context: Context, products: ArrayList<CartProductItem>) =
        put(context, "cartProducts", gson.toJson(products))

    fun getWishListData(context: Context): ArrayList<String> =
        read(context, "wishList", object : TypeToken<ArrayList<String>>() {}.type) ?: ArrayList()

    fun setWishListData(context: Context, list: List<String>) = put(context, "wishList", gson.toJson(list))

    fun setBookmarkData(context: Context, list: List<String>) = put(context, "bookmarks", gson.toJson(list))

    /**
     * Returns the stored string as it is, without parsing, unlike the typed getters.
     */
    fun getAuthCookies(context: Context): String? = prefs(context).getString("authCookies", null)

    fun setAuthCookies(context: Context, json: String) = put(context, "authCookies", json)

    fun getLoginData(context: Context): LoginData? = read(context, "loginData", LoginData::class.java)

    /**
     * Saves the JSON string unchecked. getLoginData parses it only later, so an invalid string
     * fails on read, not here.
     */
    fun setLoginData(context: Context, json: String) = put(context, "loginData", json)

    fun getUserProfileData(context: Context): UserProfileData? =
        read(context, "userProfile", UserProfileData::class.java)

    fun setUserProfileData(context: Context, json: String) = put(context, "userProfile", json)

    fun getCheckoutFields(context: Context): CheckoutFieldData? =
        read(context, "checkoutFields", CheckoutFieldData::class.java)

    fun setCheckoutFields(context: Context, data: CheckoutFieldData) =
        put(context, "checkoutFields", gson.toJson(data))

    fun getDefaultData(context: Context): DefaultData? = read(context, "defaultData", DefaultData::class.java)

    fun setDefaultData(context: Context, data: DefaultData) = put(context, "defaultData", gson.toJson(data))

    /**
     * Sets isLoggedIn to false and drops the session keys in one edit. Cart products, checkout
     * fields and default data are kept.
     */
    fun clearLogin(context: Context) {
        prefs(context).edit().putBoolean("isLoggedIn", false).remove("loginData").remove("userProfile")
            .remove("authCookies").remove("wishList").remove("bookmarks").apply()
    }

    companion object {
        const val PREFS = "CMS_SHARED_PREFERENCES"

        val instance: ApiData = ApiData()
            @JvmName("instance") get

        @JvmStatic
        fun getInstance(): ApiData = instance

        @JvmStatic
        fun isLoggedIn(context: Context): Boolean =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("isLoggedIn", false)
    }
}
