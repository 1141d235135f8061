/*
 * Passes only the MultipleOptionData elements of a result list to the show callback and drops
 * every other element.
 */
package app.factory

import app.elamalmarket.android.network.models.checkoutFields.MultipleOptionData

class SearchResultsCallback(private val show: (List<MultipleOptionData>) -> Unit) {
    fun onResults(list: ArrayList<*>) {
        show(list.filterIsInstance<MultipleOptionData>())
    }
}
