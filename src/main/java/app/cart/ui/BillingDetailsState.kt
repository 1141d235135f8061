/*
 * Compose checkout step showing the billing fields of a CheckoutOrder, a collapsible order
 * summary, and buttons to edit fields or continue to shipping. The order is rebuilt in three
 * cases: when the view is created, after store checkout fields are first fetched, and whenever the
 * fragment is shown again. Because Screen reads that state, it recomposes each time. Every text
 * passes through Slot, which holds it in remembered state and invokes a content lambda with the
 * current composer. Missing required fields are only reported once Continue has been pressed.
 */
package app.cart.ui

import adapters.open
import android.os.Bundle
import android.view.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField.CustomField
import base.BaseFragment
import fragments.CheckoutFieldEditorFragment
import java.math.BigDecimal
import kotlinx.coroutines.launch
import repository.*
import viewmodel.BillingViewModel

class BillingDetailsState : BaseFragment<BillingViewModel, ViewBinding, BillingRepository>() {
    /**
     * Packed Compose Color value, read back with toULong, so all 64 bits must be kept. It is
     * overwritten from the checkout_text resource before content is set.
     */
    @JvmField
    var textColor: Long = Color.Black.value.toLong()

    /**
     * Null until onViewCreated; Screen draws nothing while it is null.
     */
    private val order = mutableStateOf<CheckoutOrder?>(null)
    /**
     * False until Continue is first pressed, then stays true for the fragment's life.
     */
    private val showErrors = mutableStateOf(false)
    /**
     * The summary starts expanded; the header row toggles it.
     */
    private val summaryOpen = mutableStateOf(true)

    override fun getViewModelClass() = BillingViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = composeBinding(inflater)

    override fun getFragmentRepository() = BillingRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textColor = Color(ContextCompat.getColor(requireContext(), R.color.checkout_text)).value.toLong()
        order.value = CheckoutOrder(this)
        (view as ComposeView).setContent { Screen() }
        // A first checkout has no saved fields yet: the store's, as the field editor loads them.
        if (ApiData.instance.getCheckoutFields(requireContext()) == null) viewLifecycleOwner.lifecycleScope.launch {
            // An empty URL is used when the API info has no checkout-fields entry.
            val fields = FieldEditorRepository(api).getCheckoutFields(defaultData.api_version_info?.api_ams_wc_checkout_fields?.apiUrl.orEmpty())
            // On any non-success the order built above is kept.
            if (fields !is Resource.Success) return@launch
            ApiData.instance.setCheckoutFields(requireContext(), fields.value)
            // Rebuilt after storing so the new fields are read; assigning the state triggers
            // recomposition.
            order.value = CheckoutOrder(this@BillingDetailsState)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Rebuilding when shown again picks up edits made in CheckoutFieldEditorFragment. The view
        // check skips calls when no view exists.
        if (!hidden && view != null) order.value = CheckoutOrder(this)
    }

    @Composable
    private fun Screen() {
        val order = order.value ?: return
        // Heading-type fields are neither listed nor checked as missing.
        val fields = order.billingFields.filter { it.type != "heading" }
        Column(
            Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)
        ) {
            Slot(getString(R.string.checkout_billing_details)) { BillingDetailsTitleContent(this@BillingDetailsState, it) }
            Slot(getString(R.string.checkout_items, order.itemCount)) { BillingDetailsSubtitleContent(this@BillingDetailsState, it) }
            for (field in fields) {
                Column(Modifier.padding(top = 12.dp)) {
                    Slot(field.label.orEmpty()) { BillingDetailsLabelContent(this@BillingDetailsState, it) }
                    val value = shown(field)
                    // An empty value, including an unchecked checkbox, shows the not-provided
                    // hint.
                    if (value.isEmpty()) {
                        Slot(getString(R.string.checkout_not_provided)) { BillingDetailsHintContent(this@BillingDetailsState, it) }
                    } else {
                        Slot(value) { BillingDetailsTextContent(this@BillingDetailsState, it) }
                    }
                }
            }
            // Recomputed on each composition from the current order and the same filtered fields.
            val missing = order.missing(fields)
            if (showErrors.value && missing.isNotEmpty()) {
                Slot(getString(R.string.checkout_complete_fields, missing.joinToString())) { BillingDetailsErrorContent(this@BillingDetailsState, it) }
            }
            OutlinedButton(onClick = { open(CheckoutFieldEditorFragment()) }, Modifier.padding(top = 12.dp)) {
                Text(getString(R.string.checkout_edit_details))
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp).clickable { summaryOpen.value = !summaryOpen.value }) {
                Text(getString(R.string.checkout_order_summary), Modifier.weight(1f), color = Color(textColor.toULong()))
                DropdownArrowIconContent.INSTANCE.invoke(currentComposer, 0)
            }
            if (summaryOpen.value) {
                Line(R.string.checkout_subtotal, order.price(order.subtotal)) { BillingSummaryText(this@BillingDetailsState, it) }
                Line(R.string.checkout_discount, "-" + order.price(order.discount)) { BillingDiscountText(this@BillingDetailsState, it) }
                // Shipping is shown as zero, and the total is computed with zero shipping.
                Line(R.string.checkout_shipping, order.price(BigDecimal.ZERO)) { BillingShippingText(this@BillingDetailsState, it) }
                Line(R.string.checkout_tax, order.price(order.tax)) { BillingTaxText(this@BillingDetailsState, it) }
                Line(R.string.checkout_total, order.price(order.total(BigDecimal.ZERO))) { BillingTotalText(this@BillingDetailsState, it) }
            }
            // Sets showErrors on every press. It only navigates when the missing list of the
            // composition that drew the button is empty.
            Button(onClick = {
                showErrors.value = true
                if (missing.isEmpty()) open(ShippingDetailsStyles())
            }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(getString(R.string.checkout_continue))
            }
        }
    }

    @Composable
    private fun Line(label: Int, value: String, content: (MutableState<String>) -> Function2<Any?, Any?, Any?>) {
        Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
            Text(getString(label), Modifier.weight(1f), color = Color(textColor.toULong()))
            Slot(value, content)
        }
    }

    companion object {
        /**
         * Checkbox fields show the yes string for "1" and empty for anything else; other types
         * show their stored text.
         */
        internal fun BaseFragment<*, *, *>.shown(field: CustomField): String =
            if (field.type == "checkbox") (if (field.fieldText == "1") getString(R.string.checkout_yes) else "") else field.fieldText

        @Composable
        internal fun Slot(text: String, content: (MutableState<String>) -> Function2<Any?, Any?, Any?>) {
            // Keyed on text: a new text resets the state, while an unchanged text keeps what the
            // content lambda wrote into it.
            val state = remember(text) { mutableStateOf(text) }
            // The returned lambda is called directly with the current composer and changed flags
            // of 0.
            content(state).invoke(currentComposer, 0)
        }
    }
}
