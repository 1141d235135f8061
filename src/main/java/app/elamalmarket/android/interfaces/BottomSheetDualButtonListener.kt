package app.elamalmarket.android.interfaces

/** What the opener of a two-button bottom sheet does with the answer. */
interface BottomSheetDualButtonListener {
    fun onPositiveButtonClick()

    fun onNegativeButtonClick()
}
