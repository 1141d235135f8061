package app.factory

import app.elamalmarket.android.network.models.checkoutFields.MultipleOptionData

/** Receives the options that match a search box's text and has [show] draw them. */
class SearchResultsCallback(private val show: (List<MultipleOptionData>) -> Unit) {
    fun onResults(list: ArrayList<*>) {
        show(list.filterIsInstance<MultipleOptionData>())
    }
}
