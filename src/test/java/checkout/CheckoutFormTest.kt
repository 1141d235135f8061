/*
 * Exercises the checkout field editor and the callbacks it relies on. It loads the store's billing
 * and shipping fields into views, edits and saves them, and uses the country and state dropdowns
 * and the searchable option list. Each test starts from a filled cart, opens checkout, taps Edit
 * details, and waits until the save button is shown before using editor's binding. The later tests
 * call the option, load and state-list callbacks directly against that editor.
 */
package checkout

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import listeners.CallbackDispatcher
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.checkoutFields.*
import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField.CustomField
import app.elamalmarket.android.network.models.countries.State
import com.google.android.material.textfield.TextInputLayout
import fragments.CheckoutFieldEditorFragment
import org.junit.*
import org.junit.Assert.*
import start.*

class CheckoutFormTest : HomeTest() {
    private lateinit var editor: CheckoutFieldEditorFragment

    @Before
    fun start() {
        Checkout.fillCart()
        Checkout.openCheckout(home)
        AppDriver.tap(home, "Edit details")
        editor = home.topFragment as CheckoutFieldEditorFragment
        AppDriver.waitUntil("the form") { editor.binding.amsButton.isShown }
    }

    // Returns the first TextInputLayout in the billing container whose hint matches exactly; it
    // throws if none does.
    private fun layout(hint: String) = AppDriver.views(editor.binding.llContainerBilling)
        .filterIsInstance<TextInputLayout>().first { it.hint?.toString() == hint }

    @Test
    fun theStoreFieldsAreEditedAndSaved() {
        val texts = AppDriver.texts(home)
        assertTrue(texts.containsAll(listOf("Billing address", "Shipping address", "Interests", "Gift wrap this order")))
        // No field starting with "Company" may be rendered.
        assertFalse(texts.any { it.startsWith("Company") })

        val first = layout("First name *")
        first.editText!!.requestFocus()
        first.editText!!.setText("Alice")
        // Focus moves to the next field before fieldText is checked, which is when the typed name
        // is expected to reach the field model.
        layout("Last name *").editText!!.requestFocus()
        assertEquals("Alice", editor.checkoutFields.checkout_billing_fields!!.first { it.key == "billing_first_name" }.fieldText)

        val country = layout("Country *").editText as AutoCompleteTextView
        // Selecting the first country fills the state dropdown with that country's three states.
        assertEquals("United States", country.adapter.getItem(0))
        country.onItemClickListener.onItemClick(null, null, 0, 0)
        val state = layout("State *").editText as AutoCompleteTextView
        assertEquals(listOf("California", "New York", "Texas"), (0 until state.adapter.count).map { state.adapter.getItem(it) })
        // Searching "Kit" narrows the option checkboxes to Kitchen, while the gift-wrap checkbox
        // stays.
        AppDriver.views(editor.binding.llContainerBilling).filterIsInstance<SearchView>().first().setQuery("Kit", false)
        AppDriver.idle(200)
        val rows = AppDriver.views(editor.binding.llContainerBilling).filterIsInstance<CheckBox>()
        assertEquals(listOf("Kitchen", "Gift wrap this order"), rows.map { it.text.toString() })
        rows[0].performClick()

        editor.binding.amsButton.performClick()
        AppDriver.idle(300)
        // The saved fields hold the country as the code US, although the dropdown shows the name,
        // and the option field holds the checked option's text.
        val saved = ApiData.instance.getCheckoutFields(home)!!.checkout_billing_fields!!.associate { it.key to it.fieldText }
        assertEquals(listOf("Alice", "US", "Kitchen"), listOf(saved["billing_first_name"], saved["billing_country"], saved["billing_interests"]))
        AppDriver.waitUntil("the billing details again") { "Alice" in AppDriver.texts(home) }
    }

    @Test
    fun aRecycledOptionRowLeavesTheSelectionsAsTheyWere() {
        val row = editor.layoutInflater.inflate(R.layout.layout_checkbox_item, null)
        val selected = arrayListOf("Gadgets", "Kitchen")
        // Binding an unchecked new option, and then an option already in the list, onto a reused
        // row must neither add nor remove entries.
        CartActionHandler(editor, selected, 1).invoke(null, MultipleOptionData("Tools"), 0, row)
        CartActionHandler(editor, selected, 1).invoke(null, MultipleOptionData("Gadgets", true), 0, row)
        assertEquals(listOf("Gadgets", "Kitchen"), selected)
    }

    @Test
    fun anAnswerOtherThanSuccessLeavesAnEmptyFormAndANullSectionIsHidden() {
        val form = CallbackDispatcher(editor, 23)
        // A Failure hides the progress bar and the save button but leaves the scroll view visible,
        // giving an empty form.
        form.invoke(Resource.Failure(true, null, null))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(editor.binding.progressBar.visibility, editor.binding.amsButton.visibility, editor.binding.nestedScrollView.visibility))

        // The container is emptied first so the count below reflects only the one field from this
        // answer.
        editor.binding.llContainerBilling.removeAllViews()
        // A Success with billing fields and null shipping renders one billing view, hides the
        // shipping label and container, and shows save.
        form.invoke(Resource.Success(CheckoutFieldData(arrayListOf(CustomField("b", "Note", "text", true)), null)))
        assertEquals(1, editor.binding.llContainerBilling.childCount)
        assertEquals(View.GONE, editor.binding.tvShippingLabel.visibility)
        assertEquals(View.GONE, editor.binding.llContainerShipping.visibility)
        assertEquals(View.VISIBLE, editor.binding.amsButton.visibility)
    }

    @Test
    fun aStateListSelectsTheSavedStateOnlyWhenPrefilling() {
        val states = arrayListOf(State("CA", "California"), State("NY", "New York"))
        val input = AutoCompleteTextView(home)
        var chosen: Any? = null
        fun fill(saved: String, prefill: Boolean) {
            editor.prefill = prefill
            StateListCallback(editor, states, input, CustomField(fieldText = saved), { v: Any? -> chosen = v }).invoke(states)
        }
        // With prefill on, the saved "ny" matches the code NY without regard to case, so both the
        // input text and the callback value become the state's name.
        fill("ny", prefill = true)
        assertEquals("New York", input.text.toString())
        assertEquals("New York", chosen)

        chosen = null
        // An unknown saved code leaves the earlier text in place and does not call the callback.
        fill("XX", prefill = true)
        assertEquals("New York", input.text.toString())
        assertNull(chosen)

        // With prefill off, nothing is selected or reported, but the adapter still holds both
        // states.
        fill("CA", prefill = false)
        assertEquals("", input.text.toString())
        assertNull(chosen)
        assertEquals(2, input.adapter.count)
    }
}
