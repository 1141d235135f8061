/*
 * Callback run with a freshly loaded list of states for the checkout form. When the fragment is
 * prefilling, it looks for a state whose code matches the field's stored text. If it finds one, it
 * puts that state's name in the input and reports the name through onSelected. Otherwise the input
 * is cleared. It then fills the autocomplete dropdown with the names from the list it received.
 * The state list captured at construction serves only the prefill match, while the argument list
 * feeds the dropdown.
 */
package app.cart.ui;

import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;

import app.elamalmarket.android.network.models.checkoutFields.CustomCheckoutField;
import app.elamalmarket.android.network.models.countries.State;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class StateListCallback implements Function1 {

    public final CheckoutFormFragment fragment;
    public final ArrayList states;
    public final AutoCompleteTextView stateInput;
    public final CustomCheckoutField.CustomField field;
    public final Function1 onSelected;

    public StateListCallback(CheckoutFormFragment fragment, ArrayList states, AutoCompleteTextView stateInput, CustomCheckoutField.CustomField field, Function1 onSelected) {
        this.fragment = fragment;
        this.states = states;
        this.stateInput = stateInput;
        this.field = field;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj) {

        ArrayList stateNames;
        // The argument may be null, and that case is handled below by an empty name list.
        final Iterable statesList = (ArrayList) obj;

        // A prefill with no matching code leaves the input text as it is. Only the non-prefill
        // path clears it.
        if (fragment.prefill) {
            // A null captured list skips the prefill match but still sets up the dropdown.
            if (states != null) {
                // States whose code matches the field's text, ignoring case
                ArrayList matching = new ArrayList();
                for (Object element : states) {
                    if (StringsKt.equals(((State) element).getCode(), field.getFieldText(), true)) {
                        matching.add(element);
                    }
                }
                if (!matching.isEmpty()) {
                    // With several matches the first one in list order wins, and the same name
                    // goes to the input and to onSelected.
                    stateInput.setText(((State) CollectionsKt.first(matching)).getName());
                    onSelected.invoke(((State) CollectionsKt.first(matching)).getName());
                }
            }
        } else {
            stateInput.setText("");
        }


        if (statesList != null) {
            // The list is pre-sized to the source's size, or 10 when the size cannot be read.
            stateNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(statesList, 10));

            for (Object item : statesList) {
                stateNames.add(((State) item).getName());
            }
        }
        else {
            stateNames = new ArrayList();
        }

        // Set up the autocomplete state selectors
        // The adapter holds names only, so a selection yields the name and not the state code.
        DropdownSelectAdapter dropdownSelectAdapter = new DropdownSelectAdapter(stateNames, fragment, fragment.requireContext(), 1);
        // The adapter is replaced on every call, so the dropdown always shows the latest list's
        // names. notifyDataSetChanged then refreshes the new adapter.
        stateInput.setAdapter(dropdownSelectAdapter);
        dropdownSelectAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
