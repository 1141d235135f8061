/*
 * App entry with an id, a name, a link and an icon.
 */
package app.elamalmarket.android.network.models.myApps

data class MyAppItem(val id: Int = 0, val app_name: String? = null, val app_url: String? = null, val app_icon: String? = null)
