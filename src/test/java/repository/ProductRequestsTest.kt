package repository

import android.content.Context
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.elamalmarket.android.network.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppDriver
import viewmodel.ProductPagingSource

@RunWith(RobolectricTestRunner::class)
class ProductRequestsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val api = RemoteDataSource.buildApi(ApiInventory.baseUrl(context))
    private val products = ApiInventory.baseUrl(context) + "wp-json/ams/v1/products"

    @Before
    fun start() = AppDriver.startStore()

    @After
    fun stop() = AppDriver.stopStore()

    private fun <T> Resource<T>.value() = (this as Resource.Success<T>).value

    @Test
    fun detailsVariationsAndReviewsAreThoseOfTheProductNamed() = runBlocking {
        val details = ProductDetailsRepository(api)
        assertEquals("Ceramic Mug", details.getProductDetails("$products/103").value().name)
        assertEquals(listOf(1011, 1012, 1013), details.getProductVariations("$products/101/variations").value().map { it.id })
        val reviews = details.getProductReviews("$products/105/reviews", hashMapOf("page" to 1, "per_page" to 10)).value()
        assertEquals(listOf("Runs a little small."), reviews.map { it.review })
        assertEquals("Invalid product ID.", (details.getProductDetails("$products/999") as Resource.Failure).errorBody?.message)
    }

    @Test
    fun listPagesEndWhenAPageComesShort() = runBlocking {
        val source = ProductPagingSource(ProductListRepository(api), products, hashMapOf("category" to 13)) {}
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Ceramic Mug", "Olive Oil 1L"), first.data.map { it.name })
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Desk Lamp"), second.data.map { it.name })
        assertNull(second.nextKey)
        assertEquals("12.00", first.data[0].oldPrice)
    }

    @Test
    fun aReviewNeedsARatingAndText() = runBlocking {
        val reviews = ReviewsRepository(api)
        val url = "$products/104/reviews/submit"
        val noRating = reviews.submitReview(url, "", hashMapOf("rating" to 0, "review" to "Fine oil.", "reviewer" to "Dan"))
        assertEquals("Please choose a rating.", (noRating as Resource.Failure).errorBody?.message)
        val noText = reviews.submitReview(url, "", hashMapOf("rating" to 5, "review" to " ", "reviewer" to "Dan"))
        assertEquals("Please write your review.", (noText as Resource.Failure).errorBody?.message)
        val published = reviews.submitReview(url, "", hashMapOf("rating" to 5, "review" to "Fine oil.", "reviewer" to "Dan")).value()
        assertEquals(104, published.product_id)
    }
}
