/*
 * Lets the user pick a payment method, shows an order summary and places the order. onViewCreated
 * observes paymentMethods into the methods state and then requests the list, so content moves from
 * the spinner to the list or an error. The chosen method and the placing flag are Compose state
 * read by content. placeOrder sets placing while createOrder runs, which disables the button. On
 * success, orderPlaced empties the cart and coupons, opens PaymentsFragment with the created order
 * and removes the checkout screens, this one included.
 */
package fragments

import android.os.Bundle
import android.view.*
import android.widget.Toast
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.*
import androidx.core.os.bundleOf
import androidx.lifecycle.*
import androidx.viewbinding.ViewBinding
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.order.Order
import app.elamalmarket.android.network.models.shipping.*
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.ViewModelFactory
import base.BaseFragment
import com.google.gson.Gson
import java.math.BigDecimal
import kotlinx.coroutines.launch
import lambdas.ComposeContentLambda
import repository.*
import viewmodel.*

class PaymentMethodFragment : BaseFragment<PaymentsViewModel, ViewBinding, PaymentsRepository>() {
    // Holds the raw Resource from paymentMethods. Null means no response yet, which shows the
    // spinner.
    private val methods = mutableStateOf<Resource<*>?>(null)
    private val chosen = mutableStateOf<PaymentMethod?>(null)
    private val placing = mutableStateOf(false)

    // Deserialized on each access from the JSON string that newInstance stored, so every read
    // returns a new object.
    private val shipping: ShippingMethod
        get() = Gson().fromJson(requireArguments().getString(ARG_SHIPPING), ShippingMethod::class.java)

    // Scoped to this fragment and built on ProductDetailsRepository. It is used only for
    // createOrder.
    private val orderViewModel by lazy {
        val factory = ViewModelFactory(ProductDetailsRepository(api), requireActivity().application)
        ViewModelProvider(this, factory)[ProductDetailsViewModel::class.java]
    }

    override fun getViewModelClass() = PaymentsViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = composeBinding(inflater)

    override fun getFragmentRepository() = PaymentsRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent { ComposeContentLambda(this, 6).invoke(currentComposer, 0) }
        getViewModel().paymentMethods.observe(viewLifecycleOwner) { methods.value = it as Resource<*>? }
        getViewModel().getPaymentMethods(defaultData.api_version_info?.api_ams_wc_payment_methods?.apiUrl.orEmpty())
    }

    @Composable
    fun content() {
        val result = methods.value
        val order = remember { CheckoutOrder(this) }
        // A missing or non-numeric cost counts as zero. "abc" or null shows a zero shipping line
        // and adds nothing to the total.
        val shippingCost = shipping.cost?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(getString(R.string.checkout_payment_method), fontSize = 20.sp)
            when (result) {
                is Resource.Success -> for (method in result.value as List<*>) {
                    // The success value is cast to a list and each element to PaymentMethod. Any
                    // other element type throws ClassCastException.
                    method as PaymentMethod
                    Row(
                        Modifier.fillMaxWidth().clickable { chosen.value = method }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Selection compares with equals, so a row counts as chosen when its
                        // method equals the stored one.
                        RadioButton(selected = chosen.value == method, onClick = { chosen.value = method })
                        Column {
                            Text(method.title.orEmpty())
                            Text(method.description.orEmpty(), fontSize = 12.sp)
                        }
                    }
                }
                is Resource.Failure -> Text(result.errorBody?.message.toString(), Modifier.padding(top = 12.dp))
                else -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            }
            Text(getString(R.string.checkout_order_summary), Modifier.padding(top = 16.dp), fontSize = 16.sp)
            Line(getString(R.string.checkout_subtotal), order.price(order.subtotal))
            // The minus sign is prefixed to the formatted discount text, not applied to the
            // amount.
            Line(getString(R.string.checkout_discount), "-" + order.price(order.discount))
            Line(shipping.title ?: getString(R.string.checkout_shipping), order.price(shippingCost))
            Line(getString(R.string.checkout_tax), order.price(order.tax))
            // CheckoutOrder computes the total from the same parsed shipping cost shown on the
            // shipping line.
            Line(getString(R.string.checkout_total), order.price(order.total(shippingCost)))
            // Disabled while placing is true, so the button cannot be pressed again during a
            // pending request.
            Button(onClick = { placeOrder() }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = !placing.value) {
                Text(getString(R.string.checkout_place_order))
            }
        }
    }

    @Composable
    private fun Line(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
            Text(label, Modifier.weight(1f))
            Text(value)
        }
    }

    private fun placeOrder() {
        val method = chosen.value
        // With no chosen method, only a toast is shown and nothing is sent.
        if (method == null) {
            Toast.makeText(requireContext(), R.string.checkout_choose_method, Toast.LENGTH_SHORT).show()
            return
        }
        val order = CheckoutOrder(this)
        val login = loginData
        // Any non-null access token yields "<token_type> <token>". No login or a null token gives
        // an empty string.
        val auth = login?.access_token?.let { "${login.token_type} $it" }.orEmpty()
        val url = defaultData.api_version_info?.api_ams_wc_create_order?.apiUrl.orEmpty()
        val body = order.orderBody(requireArguments().getBoolean(ARG_SAME_AS_BILLING), shipping, method)
        // Set before the coroutine starts, so the button is disabled at once. It is cleared after
        // createOrder returns, whatever the outcome.
        placing.value = true
        // Runs in the view's lifecycle scope, so the request is cancelled if the view is destroyed
        // before it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = orderViewModel.createOrder(url, auth, body)
            placing.value = false
            when (result) {
                is Resource.Success -> orderPlaced(result.value, order)
                is Resource.Failure -> Toast.makeText(requireContext(), result.errorBody?.message.toString(), Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }

    private fun orderPlaced(placed: Order, order: CheckoutOrder) {
        // The cart is replaced by an empty list and both coupon lists are cleared before
        // navigating.
        ApiData.instance.setCartProducts(requireContext(), ArrayList())
        order.coupons.appliedCoupons.clear()
        order.coupons.orderCoupons.clear()
        val activity = requireActivity() as HomeActivity
        activity.addFragment(PaymentsFragment.newInstance(placed))
        // After PaymentsFragment is added, every fragment of the listed checkout types is removed
        // from the activity, this fragment included.
        activity.supportFragmentManager.fragments
            .filter { it is CartFragment || it is BillingDetailsState || it is ShippingDetailsStyles || it is ShippingMethodFragment || it is PaymentMethodFragment }
            .forEach { activity.removeFragment(it) }
    }

    companion object {
        const val ARG_SAME_AS_BILLING = "same_as_billing"
        const val ARG_SHIPPING = "shipping_method"

        fun newInstance(sameAsBilling: Boolean, shipping: ShippingMethod) = PaymentMethodFragment().apply {
            // The shipping method travels as Gson JSON and is read back by the shipping getter.
            arguments = bundleOf(ARG_SAME_AS_BILLING to sameAsBilling, ARG_SHIPPING to Gson().toJson(shipping))
        }
    }
}
