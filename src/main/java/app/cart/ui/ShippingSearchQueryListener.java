/*
 * Filters a fixed list of MultipleOptionData options as the user types into a SearchView. It makes
 * the results RecyclerView visible and hands each filtered list to a results callback.
 */
package app.cart.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.network.models.checkoutFields.MultipleOptionData;
import app.factory.SearchResultsCallback;

import java.util.ArrayList;

public final class ShippingSearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchResultsCallback callback;
    public final ArrayList items;
    public final RecyclerView recyclerView;

    public ShippingSearchQueryListener(RecyclerView recyclerView2, ArrayList arrayList, SearchResultsCallback searchResultsCallback) {
        this.recyclerView = recyclerView2;
        this.items = arrayList;
        this.callback = searchResultsCallback;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // The results list is shown even for an empty query.
        this.recyclerView.setVisibility(View.VISIBLE);
        ArrayList arrayList = new ArrayList();
        // Case-sensitive substring match on the option name, with a null query treated as empty.
        // Every string contains the empty string, so an empty query returns all items. For
        // example, "Cal" matches "California" but not "Local".
        for (Object next : this.items) {
            if (kotlin.text.StringsKt.contains(((MultipleOptionData) next).getName(), str == null ? "" : str, false)) {
                arrayList.add(next);
            }
        }
        // A new list is passed on each change, and the source items list is left as it was.
        this.callback.onResults(arrayList);
        return false;
    }

    /**
     * Returning false leaves submit handling to the SearchView's default behavior.
     */
    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
