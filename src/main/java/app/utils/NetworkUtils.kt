package app.utils

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.elamalmarket.android.R
import app.elamalmarket.android.network.models.asyncDashboard.Value
import app.elamalmarket.android.network.models.settings.SettingsData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** The app's connectivity, price text and shared screen flags. */
object NetworkUtils {
    /** Whether product cards show the wishlist icon; set from the store's settings. */
    @JvmField
    var showWishlistIcon = false

    /** Whether the title bars offer the wishlist button; set from the store's settings. */
    @JvmField
    var wishEnabled = false

    /** The time left to pay, as the payment screen's countdown shows it. */
    @JvmField
    val timerText = MutableLiveData<String>()

    private val networkStateData = MutableLiveData<Boolean>()
    private var monitoring = false

    /** Whether the device has a network now; each change after [monitorNetwork] is posted here. */
    val networkState: LiveData<Boolean>
        get() = networkStateData

    /** Whether the device has a network through Wi-Fi, mobile data, Ethernet or a VPN. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        monitorNetwork(context)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return listOf(
            NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN,
        ).any { caps.hasTransport(it) }
    }

    /**
     * Starts following the device's default network (once, with the application context):
     * [networkState] gets the current state, then true when a network comes and false when it goes.
     */
    @JvmStatic
    @Synchronized
    fun monitorNetwork(context: Context) {
        if (monitoring) return
        monitoring = true
        val app = context.applicationContext
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = networkStateData.postValue(true)
            override fun onLost(network: Network) = networkStateData.postValue(false)
        })
        val now = isNetworkAvailable(app)
        if (Looper.myLooper() == Looper.getMainLooper()) networkStateData.value = now else networkStateData.postValue(now)
    }

    /** Whether the user is logged in on this device. */
    @JvmStatic
    fun isLoggedIn(settings: SettingsData): Boolean = settings.is_logged_in

    /**
     * The amount of a price [text] written in the store's format, e.g. "$1,234.50" gives 1234.5 with
     * "$" as [currencySymbol]. Text without digits gives 0.
     */
    @JvmStatic
    fun toPriceValue(text: String?, settings: SettingsData, currencySymbol: String?): Double {
        var s = text.cleanText()
        if (!currencySymbol.isNullOrEmpty()) s = s.replace(currencySymbol, "")
        if (settings.thousand_separator.isNotEmpty() && settings.thousand_separator != settings.decimal_separator) {
            s = s.replace(settings.thousand_separator, "")
        }
        if (settings.decimal_separator.isNotEmpty() && settings.decimal_separator != ".") {
            s = s.replace(settings.decimal_separator, ".")
        }
        return s.filter { it.isDigit() || it == '.' || it == '-' }.toDoubleOrNull() ?: 0.0
    }

    /**
     * [text] (a plain number, e.g. "1234.5", or a price in the store's format) written as the store
     * shows prices: its decimals, separators and currency position, e.g. "$1,234.50".
     */
    @JvmStatic
    fun formatPrice(text: String?, settings: SettingsData, currencySymbol: String?): String {
        val amount = text?.trim()?.toBigDecimalOrNull() ?: BigDecimal.valueOf(toPriceValue(text, settings, currencySymbol))
        val digits = amount.setScale(settings.number_of_decimals.coerceAtLeast(0), RoundingMode.HALF_UP).abs().toPlainString()
        val whole = digits.substringBefore('.')
        val fraction = digits.substringAfter('.', "")
        val grouped = whole.reversed().chunked(3).joinToString(settings.thousand_separator).reversed()
        val number = (if (amount.signum() < 0) "-" else "") + grouped +
            (if (fraction.isEmpty()) "" else settings.decimal_separator + fraction)
        val symbol = currencySymbol.orEmpty()
        return when (settings.currency_position) {
            "right" -> number + symbol
            "right_space" -> "$number $symbol"
            "left_space" -> "$symbol $number"
            else -> symbol + number
        }
    }

    /**
     * The label a product card shows for [product], in the language of [languageCode], and whether it
     * is highlighted: "Sale" (highlighted) when its price is below its regular price, "Free" when it
     * costs nothing, no label otherwise.
     */
    @JvmStatic
    fun resolveLabel(context: Context, product: Value, languageCode: String?): Pair<String?, Boolean> {
        val price = product.price?.toBigDecimalOrNull()
        val regular = product.regular_price?.toBigDecimalOrNull()
        val current = context.resources.configuration.locales[0].language
        val resources = if (languageCode.isNullOrEmpty() || languageCode == current) context.resources else {
            val config = Configuration(context.resources.configuration).apply { setLocale(Locale.forLanguageTag(languageCode)) }
            context.createConfigurationContext(config).resources
        }
        return when {
            price != null && regular != null && price < regular -> resources.getString(R.string.product_label_sale) to true
            price != null && price.signum() == 0 -> resources.getString(R.string.product_label_free) to false
            else -> null to false
        }
    }
}
