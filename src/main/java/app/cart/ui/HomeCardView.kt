package app.cart.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * The image card of a home product. The card branch of CartActionHandler gives it a background
 * shape and then, for a section with a plain colour, that colour as the card's: the shape is
 * filled with it, so the colour shows with the shape's border and corners.
 */
class HomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {
    override fun setCardBackgroundColor(color: ColorStateList?) {
        super.setCardBackgroundColor(color)
        (background as? GradientDrawable)?.color = color
    }
}
