/*
 * Country and state entries, each with a code and a name.
 */
package app.elamalmarket.android.network.models.countries

data class Country(val code: String = "", val name: String = "", val states: ArrayList<State>? = null)

data class State(val code: String = "", val name: String = "")
