package checkout

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.room.d_2
import app.cart.ui.StateListCallback
import app.elamalmarket.android.network.*
import app.elamalmarket.android.network.models.checkoutFields.CheckoutFieldData
import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField.CustomField
import app.elamalmarket.android.network.models.countries.State
import app.elamalmarket.android.ui.activities.HomeActivity
import com.google.android.material.textfield.TextInputLayout
import fragments.CheckoutFieldEditorFragment
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.*

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = SCREEN)
class CheckoutFormTest {
    private lateinit var home: HomeActivity
    private lateinit var editor: CheckoutFieldEditorFragment

    @Before
    fun start() {
        AppDriver.startStore()
        home = AppDriver.startToHome()
        Checkout.fillCart()
        Checkout.openCheckout(home)
        Checkout.tap(home, "Edit details")
        editor = home.topFragment as CheckoutFieldEditorFragment
        AppDriver.waitUntil("the form") { editor.binding.amsButton.isShown }
    }

    @After
    fun stop() = AppDriver.stopStore()

    private fun layout(hint: String) = Checkout.views(editor.binding.llContainerBilling)
        .filterIsInstance<TextInputLayout>().first { it.hint?.toString() == hint }


    @Test
    fun anAnswerOtherThanSuccessLeavesAnEmptyFormAndANullSectionIsHidden() {
        val form = d_2(editor, 23)
        form.invoke(Resource.Failure(true, null, null))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE),
            listOf(editor.binding.progressBar.visibility, editor.binding.amsButton.visibility, editor.binding.nestedScrollView.visibility))

        editor.binding.llContainerBilling.removeAllViews()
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
        fill("ny", prefill = true)
        assertEquals("New York", input.text.toString())
        assertEquals("New York", chosen)

        chosen = null
        fill("XX", prefill = true)
        assertEquals("New York", input.text.toString())
        assertNull(chosen)

        fill("CA", prefill = false)
        assertEquals("", input.text.toString())
        assertNull(chosen)
        assertEquals(2, input.adapter.count)
    }
}
