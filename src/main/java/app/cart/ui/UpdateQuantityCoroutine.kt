package app.cart.ui

import android.widget.ImageView
import android.widget.TextView
import app.elamalmarket.android.network.models.asyncDashboard.Value
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run on the main thread after an add to cart was refused: the card's quantity
 * controls go back to what the stored cart holds for [item]. [completion] is the continuation the
 * caller may hand on (null when the body is launched as a new coroutine).
 */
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
        if (fragment.isAdded) {
            fragment.showQuantityControls(item, addButton, countText, decreaseButton, removeButton)
        }
    }
}
