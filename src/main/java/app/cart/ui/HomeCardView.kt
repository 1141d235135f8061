/*
 * Material card that, when given a background color, also sets that color on its background if the
 * background is a GradientDrawable. Other backgrounds are left as they are.
 */
package app.cart.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

class HomeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs) {
    override fun setCardBackgroundColor(color: ColorStateList?) {
        super.setCardBackgroundColor(color)
        (background as? GradientDrawable)?.color = color
    }
}
