/*
 * Shared helpers for connectivity, login state and price text. monitorNetwork registers a single
 * default-network callback per process and feeds networkState; isNetworkAvailable starts that
 * monitoring and then answers from the active network's transports. toPriceValue turns
 * shop-formatted price text into a Double using the separators in SettingsData. formatPrice turns
 * a value back into text with grouping, rounding and currency placement, and resolveLabel picks a
 * sale or free label for a product, optionally in another language.
 */
package app.utils

import android.content.Context
import android.content.res.Configuration
import android.net.*
import android.net.NetworkCapabilities.*
import android.os.Looper
import androidx.lifecycle.*
import app.elamalmarket.android.R
import app.elamalmarket.android.network.models.asyncDashboard.Value
import app.elamalmarket.android.network.models.settings.SettingsData
import java.math.RoundingMode
import java.util.Locale

object NetworkUtils {
    @JvmField
    var showWishlistIcon = false

    @JvmField
    var wishEnabled = false

    /**
     * Exposed for other screens to post to and observe; nothing in this object writes it.
     */
    @JvmField
    val timerText = MutableLiveData<String>()

    /**
     * Holds no value until monitorNetwork runs; after that it gets true or false from the first
     * check and from the callback.
     */
    private val state = MutableLiveData<Boolean>()
    /**
     * Only read and written inside the synchronized monitorNetwork, so the callback is registered
     * at most once.
     */
    private var monitoring = false

    val networkState: LiveData<Boolean> get() = state

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        monitorNetwork(context)
        val cm = context.getSystemService(ConnectivityManager::class.java)
        // No active network, or no capabilities for it, counts as offline.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // Only these four transports count; an active network on any other transport reports
        // false.
        return intArrayOf(TRANSPORT_WIFI, TRANSPORT_CELLULAR, TRANSPORT_ETHERNET, TRANSPORT_VPN).any(caps::hasTransport)
    }

    @JvmStatic
    @Synchronized
    fun monitorNetwork(context: Context) {
        // The flag is set before the check below, which calls isNetworkAvailable and so calls back
        // into this method. The nested call sees true and returns at once, and because the lock is
        // reentrant the thread does not block itself.
        if (monitoring) return
        monitoring = true
        // The application context outlives any activity, so registering with it holds on to no
        // screen.
        val app = context.applicationContext
        app.getSystemService(ConnectivityManager::class.java).registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // The callback runs off the main thread, so values are posted rather than set.
            override fun onAvailable(network: Network) = state.postValue(true)
            override fun onLost(network: Network) = state.postValue(false)
        })
        val now = isNetworkAvailable(app)
        // setValue is only allowed on the main thread; any other thread posts the value instead.
        if (Looper.myLooper() == Looper.getMainLooper()) state.value = now else state.postValue(now)
    }

    @JvmStatic
    fun isLoggedIn(settings: SettingsData) = settings.is_logged_in

    @JvmStatic
    fun toPriceValue(text: String?, settings: SettingsData, currencySymbol: String?): Double {
        // Example with the default settings, a cleaned text of "$1,234.50" and symbol "$":
        // removing the symbol gives "1,234.50", the thousands step gives "1234.50", the decimal
        // step keeps ".", and the result is 1234.5. With "," for decimals and "." for thousands,
        // "1.234,50" becomes "1234.50" the same way.
        var s = text.cleanText().replace(currencySymbol.orEmpty(), "")
        // Skipped when both separators are the same, because removing that character would also
        // remove the decimal point.
        if (settings.thousand_separator != settings.decimal_separator) s = s.replace(settings.thousand_separator, "")
        if (settings.decimal_separator.isNotEmpty()) s = s.replace(settings.decimal_separator, ".")
        // Anything other than digits, dots and minus signs is dropped. Text that is still not a
        // number, such as "1.2.3" or an empty string, gives 0.0.
        return s.filter { it.isDigit() || it in ".-" }.toDoubleOrNull() ?: 0.0
    }

    @JvmStatic
    fun formatPrice(text: String?, settings: SettingsData, currencySymbol: String?): String {
        // Plain numeric text is used as is, and anything else, such as "$1,234", goes through
        // toPriceValue first. Example: "1234.5" with 2 decimals rounds HALF_UP to 1234.50, and
        // with 0 decimals to 1235.
        val amount = text?.trim()?.toBigDecimalOrNull() ?: toPriceValue(text, settings, currencySymbol).toBigDecimal()
        // A negative decimal count is treated as 0. The sign is dropped here and added back below.
        val digits = amount.setScale(settings.number_of_decimals.coerceAtLeast(0), RoundingMode.HALF_UP).abs().toPlainString()
        val fraction = digits.substringAfter('.', "")
        // Groups the integer part by reversing it, chunking by three and reversing again. For
        // example "1234" becomes "4321", then "432" and "1", then "432,1", then "1,234", giving
        // "1,234.50".
        val number = (if (amount.signum() < 0) "-" else "") +
            digits.substringBefore('.').reversed().chunked(3).joinToString(settings.thousand_separator).reversed() +
            (if (fraction.isEmpty()) "" else settings.decimal_separator + fraction)
        val symbol = currencySymbol.orEmpty()
        // "right" and "right_space" put the symbol after the number, "left_space" puts it before
        // with a space, and anything else, "left" included, puts it directly before.
        return when (settings.currency_position) {
            "right" -> number + symbol
            "right_space" -> "$number $symbol"
            "left_space" -> "$symbol $number"
            else -> symbol + number
        }
    }

    @JvmStatic
    fun resolveLabel(context: Context, product: Value, languageCode: String?): Pair<String?, Boolean> {
        val price = product.price?.toBigDecimalOrNull()
        val regular = product.regular_price?.toBigDecimalOrNull()
        // With a language code, the strings come from a copy of the configuration set to that
        // locale, so labels follow the given language instead of the device. A null or empty code
        // uses the device resources.
        val res = if (languageCode.isNullOrEmpty()) context.resources else context.createConfigurationContext(
            Configuration(context.resources.configuration).apply { setLocale(Locale.forLanguageTag(languageCode)) },
        ).resources
        return when {
            // Sale is tested first, so a price of 0 with a regular price of 10 gives the sale
            // label rather than the free one. The Boolean is true only for a sale.
            price != null && regular != null && price < regular -> res.getString(R.string.product_label_sale) to true
            // signum ignores scale, so "0" and "0.00" both count as free. An unparsable price
            // gives no label.
            price?.signum() == 0 -> res.getString(R.string.product_label_free) to false
            else -> null to false
        }
    }
}
