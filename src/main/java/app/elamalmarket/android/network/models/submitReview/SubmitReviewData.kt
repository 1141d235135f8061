/*
 * Submitted review holding the text and integer rating for a product id.
 */
package app.elamalmarket.android.network.models.submitReview

data class SubmitReviewData(val id: Int = 0, val product_id: Int = 0, val review: String? = null, val rating: Int = 0)
