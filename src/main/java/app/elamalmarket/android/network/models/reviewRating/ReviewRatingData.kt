/*
 * Review with the reviewer, the review text and an integer rating for a product id.
 */
package app.elamalmarket.android.network.models.reviewRating

data class ReviewRatingData(
    val id: Int = 0,
    val product_id: Int = 0,
    val reviewer: String? = null,
    val review: String? = null,
    val rating: Int = 0,
)
