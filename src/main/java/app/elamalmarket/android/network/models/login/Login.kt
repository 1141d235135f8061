/*
 * Holds the login token and user id, and the login name and email of a verified user.
 */
package app.elamalmarket.android.network.models.login

data class LoginData(val token_type: String? = null, val access_token: String? = null, val user_id: Int = 0)

data class VerifyUserData(val user_login: String? = null, val user_email: String? = null)
