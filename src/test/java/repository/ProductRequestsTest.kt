/*
 * Runs ProductPagingSource against the local store server, which is started before each test and
 * stopped after it, and checks where paging stops and how prices map. With a load size of 2 for
 * category 13, the first page holds two products and has next key 2. The second page holds only
 * one product, so it comes back short, its next key is null and paging ends.
 */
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

    @Test
    fun listPagesEndWhenAPageComesShort() = runBlocking {
        val source = ProductPagingSource(ProductListRepository(api), products, hashMapOf("category" to 13)) {}
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Ceramic Mug", "Olive Oil 1L"), first.data.map { it.name })
        assertEquals(2, first.nextKey)
        // Append with key 2 asks for the page after the first one, at the same load size.
        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Desk Lamp"), second.data.map { it.name })
        assertNull(second.nextKey)
        assertEquals("12.00", first.data[0].oldPrice)
    }
}
