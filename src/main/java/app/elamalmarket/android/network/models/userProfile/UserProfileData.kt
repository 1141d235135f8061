/*
 * User profile with email, first and last name, and the wishlist and bookmark entries stored as
 * string lists.
 */
package app.elamalmarket.android.network.models.userProfile

data class UserProfileData(
    val id: Int = 0,
    val email: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val ams_wishlist: ArrayList<String>? = null,
    val ams_bookmarks: ArrayList<String>? = null,
)
