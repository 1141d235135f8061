/*
 * Filters a list of option records as the user types in a SearchView. Each text change shows the
 * results RecyclerView and hands the callback the options whose name contains the query.
 */
package app.cart.ui;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.elamalmarket.android.network.models.checkoutFields.MultipleOptionData;
import app.factory.SearchResultsCallback;

import java.util.ArrayList;

public final class BillingSearchQueryListener implements SearchView.OnQueryTextListener {
    public final RecyclerView resultsView;
    public final ArrayList options;
    public final SearchResultsCallback listener;

    public BillingSearchQueryListener(RecyclerView recyclerView, ArrayList arrayList, SearchResultsCallback searchResultsCallback) {
        this.resultsView = recyclerView;
        this.options = arrayList;
        this.listener = searchResultsCallback;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        this.resultsView.setVisibility(View.VISIBLE);
        ArrayList filtered = new ArrayList();
        for (Object element : this.options) {
            MultipleOptionData it = (MultipleOptionData) element;
            // Matching is a case-sensitive substring test. A null query becomes "", which every
            // name contains, so every option passes. With names Alaska, Alabama and Texas, "Ala"
            // keeps the first two and "ala" keeps none.
            if (kotlin.text.StringsKt.contains(it.getName(), newText != null ? newText : "", false)) {
                filtered.add(element);
            }
        }
        this.listener.onResults(filtered);
        return false;
    }
}
