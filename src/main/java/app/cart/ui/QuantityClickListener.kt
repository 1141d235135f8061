package app.cart.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.elamalmarket.android.R
import app.elamalmarket.android.network.models.asyncDashboard.Value
import com.appmysite.baselibrary.utils.AMSLanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.utils.NetworkUtils

/**
 * Shared callback for the quantity controls of an item. [action] selects the action:
 * 0 adds the item, 1 decreases its quantity, any other value handles the result of adding it.
 */
class QuantityClickListener private constructor(
    val action: Int,
    val fragment: HomeFragment,
    val item: Value,
    val addButton: ImageView,
    val countText: TextView,
    val decreaseButton: ImageView,
    val removeButton: ImageView
) : Function1<Any?, Any?> {

    /**
     * The three secondary constructors differ only in parameter order, so the order of the
     * arguments alone picks action: this one gives 2 (result handler), the next 1 (decrease), the
     * last 0 (add).
     */
    constructor(
        fragment: HomeFragment,
        addButton: ImageView,
        countText: TextView,
        decreaseButton: ImageView,
        removeButton: ImageView,
        item: Value
    ) : this(2, fragment, item, addButton, countText, decreaseButton, removeButton)

    constructor(
        fragment: HomeFragment,
        countText: TextView,
        item: Value,
        addButton: ImageView,
        decreaseButton: ImageView,
        removeButton: ImageView
    ) : this(1, fragment, item, addButton, countText, decreaseButton, removeButton)

    constructor(
        fragment: HomeFragment,
        item: Value,
        addButton: ImageView,
        countText: TextView,
        decreaseButton: ImageView,
        removeButton: ImageView
    ) : this(0, fragment, item, addButton, countText, decreaseButton, removeButton)

    override fun invoke(obj: Any?): Any? {
        when (action) {
            0 -> {
                // The callback passed along is a result-handling listener for the same item and
                // views, so it later receives the add outcome through the else branch.
                fragment.addItem(
                    item.id.toString(),
                    QuantityClickListener(fragment, addButton, countText, decreaseButton, removeButton, item)
                )
            }
            1 -> {
                if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                    // This throws NumberFormatException if the count text is not an integer. For
                    // example, a count of "3" yields 2.
                    val newQuantity = Integer.parseInt(countText.text.toString()) - 1
                    // A result below zero, from a count of "0", is ignored.
                    if (newQuantity > 0) {
                        fragment.setQuantity(item, newQuantity)
                        countText.text = newQuantity.toString()
                    } else if (newQuantity == 0) {
                        // At zero only the add button stays shown.
                        countText.visibility = View.GONE
                        addButton.visibility = View.VISIBLE
                        decreaseButton.visibility = View.GONE
                        removeButton.visibility = View.GONE
                        fragment.setQuantity(item, newQuantity)
                    }
                } else {
                    AMSLanguageUtils.downloadLanguageStaticModel(fragment.getString(R.string.connection_failed), LanguageDownloadCallback(fragment, 20))
                }
            }
            else -> {
                // The item could not be added: update the controls on the main thread.
                if (!(obj as Boolean)) {
                    // A null or non-Boolean obj makes the cast above throw.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = UpdateQuantityCoroutine(fragment, addButton, countText, decreaseButton, removeButton, item, null)
                    )
                }
            }
        }
        return Unit
    }
}
