/*
 * Snapshots the cart, the enabled checkout fields and the coupon state when constructed, and turns
 * them into checkout totals and server request bodies. Amounts are BigDecimal sums of the cart
 * lines, a capped discount, shipping and zero tax. shippingBody builds the line items and both
 * addresses, and orderBody adds coupons, one shipping line and the payment method on top of it.
 * The cart and totals are read only once, so a new instance is needed after the cart changes.
 */
package app.cart.ui

import androidx.lifecycle.ViewModelProvider
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField.CustomField
import app.elamalmarket.android.network.models.settings.SettingsData
import app.elamalmarket.android.network.models.shipping.*
import app.factory.ViewModelFactory
import app.utils.NetworkUtils
import base.BaseFragment
import com.appmysite.baselibrary.utils.AMSViewUtils
import java.math.BigDecimal
import repository.ApplyCouponRepository
import viewmodel.ApplyCouponViewModel

class CheckoutOrder(fragment: BaseFragment<*, *, *>) {
    private val context = fragment.requireContext()
    val cart = ApiData.instance.getCartProducts(context)
    /**
     * Activity-scoped, so every instance built in the same activity shares the coupons applied
     * there.
     */
    val coupons: ApplyCouponViewModel = ViewModelProvider(
        fragment.requireActivity(),
        ViewModelFactory(ApplyCouponRepository(fragment.api), fragment.requireActivity().application),
    )[ApplyCouponViewModel::class.java]
    private val settings = SettingsData(is_logged_in = ApiData.isLoggedIn(context))
    private val currency = AMSViewUtils.asHtmlString2(fragment.defaultData.currency_symbol)
    private val fields = ApiData.instance.getCheckoutFields(context)

    val billingFields: List<CustomField> = fields?.checkout_billing_fields.orEmpty().filter { it.isEnabled == true }
    val shippingFields: List<CustomField> = fields?.checkout_shipping_fields.orEmpty().filter { it.isEnabled == true }

    val itemCount = cart.sumOf { it.quantity }
    /**
     * Each price goes through its string form into BigDecimal before multiplying; for example,
     * price 2.5 with quantity 3 adds 7.5.
     */
    val subtotal: BigDecimal = cart.fold(BigDecimal.ZERO) { sum, item ->
        sum.add(BigDecimal(NetworkUtils.toPriceValue(item.price, settings, currency).toString()).multiply(BigDecimal(item.quantity)))
    }
    /**
     * Capped at the subtotal, so a discount of 120 on a subtotal of 100 counts as 100 and the
     * goods part never goes below zero.
     */
    val discount: BigDecimal = coupons.discount().min(subtotal)
    val tax: BigDecimal = BigDecimal.ZERO

    /**
     * Subtotal 100, discount 20 and shipping 5 give 85.
     */
    fun total(shipping: BigDecimal): BigDecimal = subtotal.subtract(discount).add(shipping).add(tax)

    fun price(amount: BigDecimal): String = NetworkUtils.formatPrice(amount.toPlainString(), settings, currency)

    /**
     * Returns the labels of required fields that are still blank, skipping heading and state
     * types.
     */
    fun missing(fields: List<CustomField>): List<String> =
        fields.filter { it.required == true && it.type != "heading" && it.type != "state" && it.fieldText.isBlank() }
            .map { it.label.orEmpty() }

    /**
     * Keys lose their side prefix, so billing_city becomes city; heading entries are dropped.
     */
    fun address(billing: Boolean): HashMap<String, Any?> {
        val prefix = if (billing) "billing_" else "shipping_"
        return HashMap((if (billing) billingFields else shippingFields)
            .filter { it.type != "heading" }
            .associate { it.key.orEmpty().removePrefix(prefix) to it.fieldText })
    }

    fun lines() = cart.map {
        // A line whose original product id is nonzero is sent as that product, with variation_id
        // set to the line's own id (for example 12 and 55). Otherwise variation_id is 0.
        val productId = it.originalProduct?.id?.takeIf { id -> id != 0 } ?: it.id
        hashMapOf<String, Any?>("product_id" to productId, "variation_id" to if (productId == it.id) 0 else it.id, "quantity" to it.quantity)
    }

    /**
     * When sameAsBilling is true, the shipping address is built from the billing fields.
     */
    fun shippingBody(sameAsBilling: Boolean) = hashMapOf<String, Any?>(
        "line_items" to lines(), "billing" to address(true), "shipping" to address(sameAsBilling),
    )

    fun orderBody(sameAsBilling: Boolean, shipping: ShippingMethod, payment: PaymentMethod) = shippingBody(sameAsBilling).apply {
        put("coupon_lines", coupons.orderCoupons.map { hashMapOf("code" to it.code) })
        put("shipping_lines", listOf(hashMapOf("method_id" to shipping.method_id, "method_title" to shipping.title, "total" to shipping.cost)))
        put("payment_method", payment.id)
        put("payment_method_title", payment.title)
    }
}
