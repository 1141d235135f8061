/*
 * Loads the shipping methods for the current checkout and lets the user pick one before moving to
 * payment. onViewCreated observes shippingMethods into the methods state, then requests them with
 * a body that CheckoutOrder.shippingBody builds from the sameAsBilling flag. content shows a
 * spinner, an error or MethodList. On continue, the chosen method and the same flag go to
 * PaymentMethodFragment.newInstance.
 */
package fragments

import adapters.open
import android.os.Bundle
import android.view.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.*
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.cart.ui.CheckoutOrder
import app.elamalmarket.android.R
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.shipping.ShippingMethod
import base.BaseFragment
import lambdas.ComposeContentLambda
import repository.ShippingRepository
import viewmodel.ShippingViewModel

class ShippingMethodFragment : BaseFragment<ShippingViewModel, ViewBinding, ShippingRepository>() {
    /**
     * Compose state, so setting it on a row click redraws the radio buttons.
     */
    private val chosen = mutableStateOf<ShippingMethod?>(null)
    private val methods = mutableStateOf<Resource<ArrayList<ShippingMethod>>?>(null)
    /**
     * Read from the arguments on each access. It is sent with the shipping request and also passed
     * on to the payment screen.
     */
    private val sameAsBilling get() = requireArguments().getBoolean(ARG_SAME_AS_BILLING)

    override fun getViewModelClass() = ShippingViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = composeBinding(inflater)

    override fun getFragmentRepository() = ShippingRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent { ComposeContentLambda(this, 7).invoke(currentComposer, 0) }
        getViewModel().shippingMethods.observe(viewLifecycleOwner) { methods.value = it }
        // A missing endpoint becomes an empty URL rather than null.
        val url = defaultData.api_version_info?.api_ams_wc_shipping_methods?.apiUrl.orEmpty()
        getViewModel().getShippingMethods(url, CheckoutOrder(this).shippingBody(sameAsBilling))
    }

    @Composable
    fun content() {
        val result = methods.value
        Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
            Text(getString(R.string.checkout_shipping_method), fontSize = 20.sp)
            when (result) {
                is Resource.Success -> MethodList(result.value)
                is Resource.Failure -> Text(result.errorBody?.message.toString(), Modifier.padding(top = 12.dp))
                else -> CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally))
            }
        }
    }

    @Composable
    private fun MethodList(methods: List<ShippingMethod>) {
        // An empty list shows a message and no continue button, so the flow cannot advance from
        // here.
        if (methods.isEmpty()) {
            Text(getString(R.string.checkout_no_shipping_methods), Modifier.padding(top = 12.dp))
            return
        }
        // Remembered across recompositions and used only to format prices.
        val order = remember { CheckoutOrder(this) }
        for (method in methods) {
            Row(
                Modifier.fillMaxWidth().clickable { chosen.value = method }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = chosen.value == method, onClick = { chosen.value = method })
                Text(method.title.orEmpty(), Modifier.weight(1f))
                // A null or non-numeric cost is shown as a zero price.
                Text(order.price(method.cost?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO))
            }
        }
        Button(onClick = {
            val method = chosen.value
            if (method == null) {
                // With nothing chosen, a toast asks for a method and the screen stays.
                android.widget.Toast.makeText(requireContext(), R.string.checkout_choose_method, android.widget.Toast.LENGTH_SHORT).show()
            } else {
                // The chosen method object itself is handed on and is serialized to JSON by
                // newInstance.
                open(PaymentMethodFragment.newInstance(sameAsBilling, method))
            }
        }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(getString(R.string.checkout_continue))
        }
    }

    companion object {
        const val ARG_SAME_AS_BILLING = "same_as_billing"

        fun newInstance(sameAsBilling: Boolean) = ShippingMethodFragment().apply {
            arguments = bundleOf(ARG_SAME_AS_BILLING to sameAsBilling)
        }
    }
}
