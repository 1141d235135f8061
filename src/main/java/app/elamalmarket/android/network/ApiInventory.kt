/*
 * Builds server URLs from the base_url string resource and holds a process-wide flag that
 * MainActivity sets once default data arrives.
 */
package app.elamalmarket.android.network

import android.content.Context
import app.elamalmarket.android.R

object ApiInventory {
    @JvmField
    var IS_BASE_V2_ENABLED = false

    @JvmStatic
    fun baseUrl(context: Context): String = context.getString(R.string.base_url)

    /**
     * base_url must end with "/", because the path is appended to it directly.
     */
    @JvmStatic
    fun defaultDataUrl(context: Context): String = baseUrl(context) + "wp-json/ams/v1/default-data"
}
