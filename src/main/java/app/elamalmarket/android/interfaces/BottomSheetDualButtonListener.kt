/*
 * Interface with two no-argument callbacks, one for a positive and one for a negative button
 * click.
 */
package app.elamalmarket.android.interfaces

interface BottomSheetDualButtonListener {
    fun onPositiveButtonClick()

    fun onNegativeButtonClick()
}
