/*
 * Shows one order's id, status, total and line items, and can reload it from the server. The order
 * comes from Gson JSON in the arguments. A logged-in user's button calls checkStatus, which
 * fetches the order list. The orders observer, a CallbackDispatcher of kind 28, calls refresh only
 * on a Success result.
 */
package fragments

import android.os.Bundle
import android.view.*
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.*
import androidx.core.os.bundleOf
import listeners.CallbackDispatcher
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import app.elamalmarket.android.network.Resource
import app.elamalmarket.android.network.models.order.Order
import base.BaseFragment
import com.google.gson.Gson
import repository.MyOrdersRepository
import viewmodel.MyOrdersViewModel

class StatusFragment : BaseFragment<MyOrdersViewModel, ViewBinding, MyOrdersRepository>() {
    /**
     * Compose state read by the content, so replacing it in refresh redraws the screen. The empty
     * Order is replaced in onViewCreated before the content is set.
     */
    private val order = mutableStateOf(Order())

    override fun getViewModelClass() = MyOrdersViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = composeBinding(inflater)

    override fun getFragmentRepository() = MyOrdersRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        order.value = Gson().fromJson(requireArguments().getString(ARG_ORDER), Order::class.java)
        val observer = CallbackDispatcher(this, 28)
        getViewModel().orders.observe(viewLifecycleOwner) { observer.invoke(it) }
        (view as ComposeView).setContent {
            val shown = order.value
            Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp)) {
                Text(getString(R.string.order_status_line, shown.id, shown.status.orEmpty(), shown.total.orEmpty()), fontSize = 18.sp)
                // A null item list shows no item lines.
                for (item in shown.line_items.orEmpty()) {
                    Text(getString(R.string.order_item_line, item.name.orEmpty(), item.quantity, item.total.orEmpty()), Modifier.padding(top = 8.dp))
                }
                // The button appears only when an access token exists, and checkStatus also
                // returns early without a login.
                if (loginData?.access_token != null) {
                    Button(onClick = { checkStatus() }, Modifier.padding(top = 16.dp)) {
                        Text(getString(R.string.order_check_status))
                    }
                }
            }
        }
    }

    private fun checkStatus() {
        val login = loginData ?: return
        getViewModel().getOrders(defaultData.api_version_info?.api_ams_wc_orders?.apiUrl.orEmpty(), "${login.token_type} ${login.access_token}")
    }

    fun refresh() {
        // Uses the latest value already held by orders. Any state other than Success leaves the
        // screen unchanged.
        val orders = (getViewModel().orders.value as? Resource.Success)?.value ?: return
        // Matches by id. If the fetched list lacks this order, the order already shown stays.
        orders.firstOrNull { it.id == order.value.id }?.let { order.value = it }
    }

    companion object {
        const val ARG_ORDER = "order"

        /**
         * The order is stored as Gson JSON and parsed back in onViewCreated.
         */
        fun newInstance(order: Order) = StatusFragment().apply { arguments = bundleOf(ARG_ORDER to Gson().toJson(order)) }
    }
}
