/*
 * Models the store's default data fetched at startup: app name, currency symbol, registration and
 * display flags, account settings, social links and, through ApiVersionInfo, the URL of each
 * feature's endpoint. MainActivity stores it in ApiData and copies show_wishlist into
 * NetworkUtils. BaseFragment falls back to an empty DefaultData() when nothing is stored.
 */
package app.elamalmarket.android.network.models.defaultData

data class DefaultData(
    val app_name: String? = null,
    val currency_symbol: String? = null,
    val service: Int = 0,
    val ams_users_can_register: Boolean = false,
    val account_settings: ArrayList<AccountSetting>? = null,
    val api_version_info: ApiVersionInfo? = null,
    val social_menu: ArrayList<SocialMenu>? = null,
    val language: String? = null,
    val show_wishlist: Boolean = false,
    val show_rating: Boolean = false,
)

data class AccountSetting(val id: String? = null, val value: String? = null)

data class ApiModel(val apiUrl: String? = null)

/**
 * One optional ApiModel per endpoint, where a null entry or a null apiUrl means the URL is not
 * known. For api_ams_get_async_dashboard, AnimationActivity then skips the download and opens home
 * directly.
 */
data class ApiVersionInfo(
    val api_ams_get_async_dashboard: ApiModel? = null,
    val api_ams_wc_get_user_profile: ApiModel? = null,
    val api_ams_wc_post_user_profile_change_password: ApiModel? = null,
    val api_ams_wc_get_user_auth_cookies: ApiModel? = null,
    val api_ams_wc_verify_user: ApiModel? = null,
    val api_ams_wc_login: ApiModel? = null,
    val api_ams_wc_register: ApiModel? = null,
    val api_ams_wc_delete_account: ApiModel? = null,
    val api_ams_wc_products: ApiModel? = null,
    val api_ams_wc_checkout_fields: ApiModel? = null,
    val api_ams_wc_countries: ApiModel? = null,
    val api_ams_wc_create_order: ApiModel? = null,
    val api_ams_wc_orders: ApiModel? = null,
    val api_ams_wc_apply_coupon: ApiModel? = null,
    val api_ams_wc_shipping_methods: ApiModel? = null,
    val api_ams_wc_payment_methods: ApiModel? = null,
    val api_ams_wc_add_bookmark: ApiModel? = null,
    val api_ams_get_menu: ApiModel? = null,
    val api_ams_get_pages: ApiModel? = null,
    val api_ams_get_posts: ApiModel? = null,
    val api_ams_get_categories: ApiModel? = null,
    val api_ams_get_post_categories: ApiModel? = null,
    val api_ams_get_my_apps: ApiModel? = null,
    val api_ams_wc_wishlist: ApiModel? = null,
    val api_ams_wc_coupons: ApiModel? = null,
)

/**
 * item_position is nullable, unlike the other Int fields in these models, which default to 0.
 */
data class SocialMenu(val name: String? = null, val url: String? = null, val item_position: Int? = null)
