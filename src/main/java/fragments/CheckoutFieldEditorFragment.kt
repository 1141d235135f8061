/*
 * Builds the billing and shipping checkout forms at runtime from field descriptions, then saves
 * the edited values locally. onViewCreated asks the view model to load fields and countries and
 * passes each checkoutFields emission to a form dispatcher with prefill set. Each add method
 * creates views in the billing or shipping container and writes changes back through the given
 * callback. Country and state fields are linked per side through two maps keyed by isBilling, so
 * choosing a country refills that side's state list. save commits the focused field, runs the
 * queued beforeSave actions, stores checkoutFields through ApiData and closes the screen.
 */
package fragments

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.view.*
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.*
import listeners.CallbackDispatcher
import app.cart.ui.*
import app.elamalmarket.android.R
import app.elamalmarket.android.databinding.*
import app.elamalmarket.android.network.ApiData
import app.elamalmarket.android.network.models.checkoutFields.*
import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField.CustomField
import app.elamalmarket.android.ui.activities.HomeActivity
import app.factory.SearchResultsCallback
import com.appmysite.baselibrary.utils.AMSFontUtils
import com.google.android.material.textfield.*
import java.util.*
import repository.FieldEditorRepository
import viewmodel.FieldEditorViewModel

class CheckoutFieldEditorFragment : CheckoutFormFragment() {
    /**
     * save returns early while this is uninitialized, so nothing is stored before a form has been
     * assigned.
     */
    lateinit var checkoutFields: CheckoutFieldData

    /**
     * Country field for each side, keyed true for billing and false for shipping; fillStates reads
     * its current fieldText to find the states.
     */
    private val countryFields = HashMap<Boolean, CustomField>()
    /**
     * State dropdown, its field and its value callback for each side, registered by addStateField;
     * fillStates does nothing for a side that has no entry.
     */
    private val stateInputs = HashMap<Boolean, Triple<AutoCompleteTextView, CustomField, (Any?) -> Unit>>()

    /**
     * Deferred writes run by save; multi-select fields add one here because their selection list
     * changes without calling the callback.
     */
    private val beforeSave = ArrayList<() -> Unit>()

    override fun getViewModelClass() = FieldEditorViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCheckoutFieldEditorBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = FieldEditorRepository(api)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accentColor = color(R.color.checkout_accent).value.toLong()
        val form = CallbackDispatcher(this, 23)
        // prefill is true only while a form emission is handled, so fillStates leaves a loaded
        // state value alone; it is reset afterwards so later country picks do clear the state.
        getViewModel().checkoutFields.observe(viewLifecycleOwner) {
            prefill = true
            form.invoke(it)
            prefill = false
        }
        binding.amsButton.setOnClickListener { save() }
        val urls = defaultData.api_version_info
        val context = requireContext()
        // Loads with the checkout-field and country URLs from defaultData (empty strings when
        // absent), plus the locally stored checkout fields and user profile.
        getViewModel().loadForm(
            urls?.api_ams_wc_checkout_fields?.apiUrl.orEmpty(), urls?.api_ams_wc_countries?.apiUrl.orEmpty(),
            ApiData.instance.getCheckoutFields(context), ApiData.instance.getUserProfileData(context),
        )
    }

    /**
     * Eight dp converted to pixels, e.g. 16 at a density of 2.0; recomputed on every read.
     */
    private val gap get() = (8 * resources.displayMetrics.density).toInt()

    private fun container(isBilling: Boolean) = if (isBilling) binding.llContainerBilling else binding.llContainerShipping

    /**
     * Required fields get " *" appended, so a required "City" shows as "City *"; a null label
     * gives an empty string.
     */
    private fun label(field: CustomField) = field.label.orEmpty() + if (field.required == true) " *" else ""

    /**
     * Creates a full-width layout with the label as hint and a top gap, and adds it to the side's
     * container at once, so callers only add the input.
     */
    private fun textLayout(field: CustomField, isBilling: Boolean) = TextInputLayout(requireContext()).also {
        it.hint = label(field)
        it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = gap }
        container(isBilling).addView(it)
    }

    private fun caption(text: String, isBilling: Boolean, bold: Boolean = false) = TextView(requireContext()).also {
        it.text = text
        it.setTextColor(textColor.toArgb())
        if (bold) it.setTypeface(it.typeface, Typeface.BOLD)
        it.setPadding(0, gap, 0, 0)
        container(isBilling).addView(it)
    }

    /**
     * Password fields hide the text and get a visibility toggle, while every other type gets a
     * clear-text icon; the value is handed on through InputFocusListener with the layout, input
     * and callback.
     */
    fun addTextField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        val layout = textLayout(field, isBilling)
        val input = TextInputEditText(layout.context)
        if (field.type == "password") {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            layout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        } else {
            layout.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
        }
        layout.addView(input)
        input.setText(field.fieldText)
        input.onFocusChangeListener = InputFocusListener(this, layout, input, callback)
    }

    /**
     * Inflated straight into the side's container; the label is passed to a callback dispatcher on
     * the binding rather than set here.
     */
    fun addTextAreaField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        val area = LayoutCustomFieldTextareaBinding.inflate(layoutInflater, container(isBilling), true)
        CallbackDispatcher(area, 19).invoke(label(field))
        area.etValue.setText(field.fieldText)
        area.etValue.onFocusChangeListener = InputFocusListener(this, area.tilValue, area.etValue, callback)
    }

    /**
     * Option names are captured once, so a tapped position maps to the name at the same index; the
     * name, not an id, is what the callback receives.
     */
    fun addSelectField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        val names = ArrayList(field.options.orEmpty().map { it.name })
        val input = dropdown(field, isBilling)
        input.setAdapter(DropdownSelectAdapter(names, this, requireContext(), 1))
        input.setText(field.fieldText, false)
        input.setOnItemClickListener { _, _, position, _ -> callback(names[position]) }
    }

    /**
     * Input type NULL keeps the keyboard closed, so the value can come only from the dropdown
     * list.
     */
    private fun dropdown(field: CustomField, isBilling: Boolean): AutoCompleteTextView {
        val layout = textLayout(field, isBilling)
        val input = MaterialAutoCompleteTextView(layout.context)
        input.inputType = InputType.TYPE_NULL
        layout.addView(input)
        layout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        return input
    }

    /**
     * Each button gets a generated id so the group can check it; the option whose name equals the
     * current text starts selected.
     */
    fun addRadioField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        caption(label(field), isBilling)
        val group = RadioGroup(requireContext())
        for (option in field.options.orEmpty()) {
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            button.text = option.name
            group.addView(button)
            if (option.name == field.fieldText) group.check(button.id)
        }
        // The text of the newly checked button is the value passed on.
        group.setOnCheckedChangeListener { g, id -> callback(g.findViewById<RadioButton>(id)!!.text.toString()) }
        container(isBilling).addView(group)
    }

    fun addDateField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        val layout = textLayout(field, isBilling)
        val input = TextInputEditText(layout.context)
        // Not focusable, so a tap opens the date picker instead of a keyboard; the picker starts
        // on today's date, not the stored one.
        input.isFocusable = false
        layout.addView(input)
        input.setText(field.fieldText)
        input.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                val date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
                input.setText(date)
                callback(date)
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    /**
     * The dropdown shows country names but the stored value is the country code; the initial text
     * is the name whose code matches fieldText, or empty when none does.
     */
    fun addCountryField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        val countries = getViewModel().countries
        val input = dropdown(field, isBilling)
        input.setAdapter(DropdownSelectAdapter(ArrayList(countries.map { it.name }), this, requireContext(), 1))
        input.setText(countries.firstOrNull { it.code == field.fieldText }?.name.orEmpty(), false)
        input.setOnItemClickListener { _, _, position, _ ->
            callback(countries[position].code)
            // Runs after the callback because fillStates reads the country code from this field's
            // fieldText.
            fillStates(isBilling)
        }
        // The field is registered before filling so that a state field already added for this side
        // gets its list now; whichever of the two is added second produces the filled list.
        countryFields[isBilling] = field
        fillStates(isBilling)
    }

    /**
     * Country and state fields can arrive in either order because both call fillStates.
     */
    fun addStateField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        stateInputs[isBilling] = Triple(dropdown(field, isBilling), field, callback)
        fillStates(isBilling)
    }

    /**
     * Takes the states of the country whose code matches the side's country field; no country or
     * no match gives an empty list. Outside prefill the stored state is cleared with an empty
     * string, since an old state may not belong to the new country.
     */
    private fun fillStates(isBilling: Boolean) {
        val (input, field, callback) = stateInputs[isBilling] ?: return
        val code = countryFields[isBilling]?.fieldText
        val states = getViewModel().countries.firstOrNull { it.code == code }?.states ?: ArrayList()
        // Maps a state name back to its code before passing it on; names not in the list are
        // dropped.
        val writeCode: (Any?) -> Unit = { name -> states.firstOrNull { it.name == name }?.let { callback(it.code) } }
        if (!prefill) callback("")
        StateListCallback(this, states, input, field, writeCode).invoke(states)
        // Replaces the item listener so positions index into the current states list.
        input.setOnItemClickListener { _, _, position, _ -> callback(states[position].code) }
    }

    /**
     * The stored value is the selected names joined with ", ", so splitting on the same separator
     * restores them: "Red, Blue" gives [Red, Blue] and empty text gives an empty list.
     */
    fun addMultiSelectField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        caption(label(field), isBilling)
        val options = ArrayList(field.options.orEmpty().map { MultipleOptionData(it.name) })
        val selected = ArrayList(field.fieldText.split(", ").filter { it.isNotEmpty() })
        val rows = OptionRows(this, selected, options)
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.isNestedScrollingEnabled = false
        list.adapter = rows
        val search = SearchView(requireContext())
        search.queryHint = getString(R.string.checkout_search_options)
        // Search results replace the rows shown, while selected keeps choices made under earlier
        // filters.
        val results = SearchResultsCallback { rows.show(it) }
        search.setOnQueryTextListener(
            if (isBilling) BillingSearchQueryListener(list, options, results) else ShippingSearchQueryListener(list, options, results)
        )
        container(isBilling).addView(search)
        container(isBilling).addView(list)
        // The selection list is changed in place, so its value reaches the callback only at save
        // time.
        beforeSave.add { callback(selected) }
    }

    fun addHeadingField(field: CustomField, isBilling: Boolean) {
        caption(field.label.orEmpty(), isBilling, bold = true)
    }

    fun addCheckboxField(field: CustomField, isBilling: Boolean, callback: FieldValueCallback) {
        val row = layoutInflater.inflate(R.layout.layout_checkbox_item, container(isBilling), false)
        val checkBox = row.findViewById<CheckBox>(R.id.checkboxItem)!!
        CallbackDispatcher(checkBox, 22).invoke(label(field))
        // Checked state is stored as "1"; any other text reads as unchecked.
        checkBox.isChecked = field.fieldText == "1"
        checkBox.setOnCheckedChangeListener { _, checked -> callback(checked) }
        container(isBilling).addView(row)
    }

    /**
     * commitFocusedField runs first so the value of a field still holding focus is included, and
     * the beforeSave actions then write multi-select values before everything is stored.
     */
    private fun save() {
        if (!::checkoutFields.isInitialized) return
        commitFocusedField()
        beforeSave.forEach { it() }
        ApiData.instance.setCheckoutFields(requireContext(), checkoutFields)
        (requireActivity() as HomeActivity).closeFragment(this)
    }

    /**
     * Adapter for a multi-select list; show swaps items, while selected is the shared list that
     * the save step reads.
     */
    private class OptionRows(
        val host: CheckoutFormFragment,
        val selected: ArrayList<String>,
        var items: List<MultipleOptionData>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        fun show(list: List<MultipleOptionData>) {
            items = list
            // A full refresh is used because a filtered list can differ at any position.
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_checkbox_item, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // isSelected is recomputed from the shared selection on every bind, so a row keeps its
            // tick after filtering or recycling.
            item.isSelected = item.name in selected
            CartActionHandler(host, selected, 1).invoke(this, item, position, holder.itemView)
        }
    }

    companion object {
        @JvmStatic
        fun applyDynamicFonts(group: ViewGroup) {
            for (i in 0 until group.childCount) {
                when (val child = group.getChildAt(i)) {
                    is TextView -> child.typeface = AMSFontUtils.getCurrentParagraphTypeface()
                    is ViewGroup -> applyDynamicFonts(child)
                }
            }
        }
    }
}
