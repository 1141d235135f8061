package app.elamalmarket.android.network

import android.content.Context
import app.elamalmarket.android.R

/** Where the store's API lives and which version of it the app speaks. */
object ApiInventory {
    @JvmField
    var IS_BASE_V2_ENABLED = false

    /** The base URL setting (res/values/settings.xml); the default data is fetched from it. */
    @JvmStatic
    fun baseUrl(context: Context): String = context.getString(R.string.base_url)

    @JvmStatic
    fun defaultDataUrl(context: Context): String = baseUrl(context) + "wp-json/ams/v1/default-data"
}
