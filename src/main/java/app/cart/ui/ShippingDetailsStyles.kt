/*
 * Fragment that draws the checkout shipping step in Compose: a title, a same-as-billing or
 * different-address dropdown, the shipping fields with a missing-fields warning, subtotal and
 * total rows, and a Continue button. Four mutable states drive recomposition. The order state is
 * rebuilt when the view is created and whenever the fragment is shown again. sameAsBilling is
 * switched by the menu items, menuOpen opens and closes the menu, and showErrors is set by
 * Continue. Text is drawn through the Function2 text classes, which read this class's two color
 * fields, so those fields must hold their resource colors before the first composition.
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
import androidx.viewbinding.ViewBinding
import app.cart.ui.BillingDetailsState.Companion.Slot
import app.cart.ui.BillingDetailsState.Companion.shown
import app.elamalmarket.android.R
import base.BaseFragment
import fragments.*
import java.math.BigDecimal
import repository.ShippingRepository
import viewmodel.ShippingViewModel

class ShippingDetailsStyles : BaseFragment<ShippingViewModel, ViewBinding, ShippingRepository>() {
    /**
     * Packed Color bits kept as a Long; the text classes pass it straight through as the color
     * argument.
     */
    @JvmField
    var textColor: Long = Color.Black.value.toLong()

    /**
     * Screen turns it back into a Color with Color(contentColor.toULong()) for the subtotal and
     * total labels.
     */
    @JvmField
    var contentColor: Long = Color.DarkGray.value.toLong()

    /**
     * Null until onViewCreated; Screen returns without drawing anything while it is null.
     */
    private val order = mutableStateOf<CheckoutOrder?>(null)
    /**
     * True selects choices[0]; while true, no shipping fields are listed and nothing counts as
     * missing.
     */
    private val sameAsBilling = mutableStateOf(true)
    private val menuOpen = mutableStateOf(false)
    /**
     * Stays false until Continue is pressed, so the missing-fields warning is hidden on first
     * display.
     */
    private val showErrors = mutableStateOf(false)

    override fun getViewModelClass() = ShippingViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = composeBinding(inflater)

    override fun getFragmentRepository() = ShippingRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The colors are plain fields, not state, so they are set before setContent; later changes
        // would not recompose the text.
        textColor = Color(ContextCompat.getColor(requireContext(), R.color.checkout_text)).value.toLong()
        contentColor = Color(ContextCompat.getColor(requireContext(), R.color.checkout_content)).value.toLong()
        order.value = CheckoutOrder(this)
        (view as ComposeView).setContent { Screen() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Assigning a new CheckoutOrder recomposes Screen; the view check skips this when no view
        // exists yet.
        if (!hidden && view != null) order.value = CheckoutOrder(this)
    }

    @Composable
    private fun Screen() {
        val order = order.value ?: return
        // Entries of type heading are left out of the listing, the missing check and therefore the
        // Continue check.
        val fields = order.shippingFields.filter { it.type != "heading" }
        // Index 0 is same as billing and index 1 is different address; the row, the menu items and
        // sameAsBilling all rely on this order.
        val choices = listOf(getString(R.string.checkout_same_as_billing), getString(R.string.checkout_different_address))
        Column(Modifier.fillMaxSize().background(Color.White).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Slot(getString(R.string.checkout_shipping_details)) { ShippingDetailsTitleText(this@ShippingDetailsStyles, it) }
            Slot(getString(R.string.checkout_ship_to)) { ShippingDetailsShipToText(this@ShippingDetailsStyles, it) }
            Box {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { menuOpen.value = true }) {
                    Box(Modifier.weight(1f)) {
                        Slot(choices[if (sameAsBilling.value) 0 else 1]) { ShippingDetailsChoiceText(this@ShippingDetailsStyles, it) }
                    }
                    ShippingDetailsDropdownIcon(this@ShippingDetailsStyles).invoke(currentComposer, 0)
                }
                // Dismissing or picking either item sets menuOpen back to false, which closes the
                // menu.
                DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                    DropdownMenuItem(onClick = { sameAsBilling.value = true; menuOpen.value = false }) {
                        Slot(choices[0]) { ShippingDetailsSameAsBillingText(this@ShippingDetailsStyles, it) }
                    }
                    DropdownMenuItem(onClick = { sameAsBilling.value = false; menuOpen.value = false }) {
                        Slot(choices[1]) { ShippingDetailsDifferentAddressText(this@ShippingDetailsStyles, it) }
                    }
                }
            }
            // Recomputed on every composition; with sameAsBilling true it is empty, so Continue
            // navigates without any field check.
            val missing = if (sameAsBilling.value) emptyList() else order.missing(fields)
            if (!sameAsBilling.value) {
                for (field in fields) {
                    Column(Modifier.padding(top = 12.dp)) {
                        Slot(field.label.orEmpty()) { ShippingDetailsFieldLabelText(this@ShippingDetailsStyles, it) }
                        // Shows the not-provided string when shown(field) gives an empty value.
                        Slot(shown(field).ifEmpty { getString(R.string.checkout_not_provided) }) { ShippingDetailsFieldValueText(this@ShippingDetailsStyles, it) }
                    }
                }
                // Needs both an earlier Continue press and at least one missing field; the names
                // are joined with the default ", " separator.
                if (showErrors.value && missing.isNotEmpty()) {
                    Slot(getString(R.string.checkout_complete_fields, missing.joinToString())) { ShippingDetailsMissingFieldsText(this@ShippingDetailsStyles, it) }
                }
                OutlinedButton(onClick = { open(CheckoutFieldEditorFragment()) }, Modifier.padding(top = 12.dp)) {
                    Slot(getString(R.string.checkout_edit_details)) { ShippingDetailsEditButtonText(this@ShippingDetailsStyles, it) }
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(getString(R.string.checkout_subtotal), Modifier.weight(1f), color = Color(contentColor.toULong()))
                // Shows subtotal minus discount, so a subtotal of 100 and a discount of 15 pass 85
                // to order.price.
                Slot(order.price(order.subtotal.subtract(order.discount))) { ShippingDetailsSubtotalText(this@ShippingDetailsStyles, it) }
            }
            Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                Text(getString(R.string.checkout_total), Modifier.weight(1f), color = Color(contentColor.toULong()))
                Slot(order.price(order.total(BigDecimal.ZERO))) { ShippingDetailsTotalText(this@ShippingDetailsStyles, it) }
            }
            // The lambda captures missing from the composition that created it and navigates only
            // when that list is empty, passing sameAsBilling as read at click time.
            Button(onClick = {
                showErrors.value = true
                if (missing.isEmpty()) open(ShippingMethodFragment.newInstance(sameAsBilling.value))
            }, Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(getString(R.string.checkout_continue))
            }
        }
    }
}
