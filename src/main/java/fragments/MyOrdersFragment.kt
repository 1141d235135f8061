/*
 * Lists the signed-in user's orders with their line items, using views built in code instead of an
 * XML layout. getFragmentBinding creates the title, progress area and scrolling list and wraps the
 * root in a ViewBinding. onViewCreated fills the progress area, observes orders, and requests them
 * only when a login access token exists. Each order header opens its status screen, and each item
 * row opens product details through ProductIdClickListener.
 */
package fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.*
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.foundation.layout.*
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.cart.ui.ProductDetailsFragment
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.order.Order
import app.elamalmarket.android.network.models.settings.SettingsData
import app.elamalmarket.android.ui.activities.HomeActivity
import base.BaseFragment
import lambdas.ComposeContentLambda
import repository.MyOrdersRepository
import u.*
import viewmodel.MyOrdersViewModel

class MyOrdersFragment : BaseFragment<MyOrdersViewModel, ViewBinding, MyOrdersRepository>() {
    /**
     * Both are created in getFragmentBinding, so they exist only after the binding has been built.
     */
    private lateinit var progress: ComposeView
    private lateinit var list: LinearLayout

    override fun getViewModelClass() = MyOrdersViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.checkout_background))
        progress = ComposeView(context)
        list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(pad(context), pad(context), pad(context), pad(context))
        root.addView(line(context, context.getString(R.string.orders_title), bold = true))
        root.addView(progress)
        root.addView(ScrollView(context).apply { addView(list) })
        // ViewBinding is a single-method Java interface, so the lambda serves as getRoot.
        return ViewBinding { root }
    }

    override fun getFragmentRepository() = MyOrdersRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress.setContent { ComposeContentLambda(this, 4).invoke(currentComposer, 0) }
        getViewModel().orders.observe(viewLifecycleOwner) { result ->
            progress.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            when (result) {
                is Resource.Success -> showOrders(result.value)
                is Resource.Failure -> showMessage(result.errorBody?.message.toString())
                else -> Unit
            }
        }
        val login = loginData
        // Without a token no request is made and the empty-orders text is shown.
        if (login?.access_token == null) {
            showMessage(getString(R.string.orders_empty))
        } else {
            // The authorization value is the token type and the token joined by a space, e.g.
            // "Bearer abc".
            getViewModel().getOrders(defaultData.api_version_info?.api_ams_wc_orders?.apiUrl.orEmpty(), "${login.token_type} ${login.access_token}")
        }
    }

    @Composable
    fun showProgressBar() {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    private fun showMessage(text: String) {
        list.removeAllViews()
        list.addView(line(requireContext(), text))
    }

    private fun showOrders(orders: List<Order>) {
        // An empty list shows the empty-orders text instead of leaving old rows in place.
        if (orders.isEmpty()) return showMessage(getString(R.string.orders_empty))
        // Clears earlier rows so repeated emissions do not stack.
        list.removeAllViews()
        val activity = requireActivity() as HomeActivity
        // The settings carry only the login state, read once for each display.
        val settings = SettingsData(is_logged_in = ApiData.isLoggedIn(requireContext()))
        // Product ids arrive as strings; ids that are not numbers open nothing.
        val openProduct = ProductIdCallback { id -> id.toIntOrNull()?.let { activity.addFragment(ProductDetailsFragment.newInstance(it)) } }
        for (order in orders) {
            val header = line(requireContext(), getString(R.string.order_status_line, order.id, order.status.orEmpty(), order.total.orEmpty()), bold = true)
            header.setOnClickListener { activity.addFragment(StatusFragment.newInstance(order)) }
            list.addView(header)
            for (item in order.line_items.orEmpty()) {
                val row = line(requireContext(), getString(R.string.order_item_line, item.name.orEmpty(), item.quantity, item.total.orEmpty()))
                row.setOnClickListener(ProductIdClickListener(settings, openProduct, item, 0))
                list.addView(row)
            }
        }
    }

    /**
     * Twelve dp in pixels, e.g. 36 at density 3.0.
     */
    private fun pad(context: android.content.Context) = (12 * context.resources.displayMetrics.density).toInt()

    private fun line(context: android.content.Context, text: String, bold: Boolean = false) = TextView(context).also {
        it.text = text
        it.setTextColor(ContextCompat.getColor(context, R.color.checkout_text))
        // Vertical padding is half the side padding, for example 18 against 36 pixels at density
        // 3.0.
        it.setPadding(pad(context), pad(context) / 2, pad(context), pad(context) / 2)
        if (bold) it.setTypeface(it.typeface, Typeface.BOLD)
    }
}
