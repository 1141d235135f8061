/*
 * Suspend block that asks the fragment to show quantity controls for item, using the given add,
 * decrease and remove buttons and the count text.
 */
package app.cart.ui

import android.widget.ImageView
import android.widget.TextView
import app.elamalmarket.android.network.models.asyncDashboard.Value
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateQuantityCoroutine(
    val fragment: HomeFragment,
    val addButton: ImageView,
    val countText: TextView,
    val decreaseButton: ImageView,
    val removeButton: ImageView,
    val item: Value,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing when the fragment is not added to an activity, so its views are not touched
        // in that state.
        if (fragment.isAdded) {
            fragment.showQuantityControls(item, addButton, countText, decreaseButton, removeButton)
        }
    }
}
