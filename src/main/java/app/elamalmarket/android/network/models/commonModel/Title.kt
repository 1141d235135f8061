/*
 * Wrapper for a rendered text value, shared by pages and posts.
 */
package app.elamalmarket.android.network.models.commonModel

data class Title(val rendered: String? = null)
