/*
 * Number-format and login settings. The defaults give "." for decimals, "," for thousands, 2
 * decimal places and a left-placed currency symbol, which NetworkUtils uses when parsing and
 * formatting prices.
 */
package app.elamalmarket.android.network.models.settings

data class SettingsData(
    val decimal_separator: String = ".",
    val thousand_separator: String = ",",
    val number_of_decimals: Int = 2,
    val currency_position: String = "left",
    var is_logged_in: Boolean = false,
)
