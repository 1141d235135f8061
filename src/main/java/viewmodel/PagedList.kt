/*
 * Paging helpers used by several view models. pagedUrl adds page query parameters to a store
 * address, and StorePagingSource turns a page-number fetch into Paging 3 pages.
 */
package viewmodel

import android.net.Uri
import androidx.paging.*

const val PAGE_SIZE = 10

fun pagedUrl(url: String, page: Int, params: Map<String, String> = emptyMap()): String =
    Uri.parse(url).buildUpon().apply {
        params.forEach { (key, value) -> appendQueryParameter(key, value) }
        appendQueryParameter("page", page.toString())
        appendQueryParameter("per_page", PAGE_SIZE.toString())
    }.build().toString()

class StorePagingSource<T : Any>(
    private val order: Comparator<in T>?,
    private val fetch: suspend (page: Int) -> List<T>,
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 1
        return try {
            val rows = fetch(page).let { if (order != null) it.sortedWith(order) else it }
            // Page 1 has no previous key. A page shorter than PAGE_SIZE ends the list: 10 rows on
            // page 3 ask for page 4, while 7 rows stop.
            LoadResult.Page(rows, if (page == 1) null else page - 1, if (rows.size < PAGE_SIZE) null else page + 1)
        } catch (e: Exception) {
            // Any exception from fetch or sorting becomes an error state instead of crashing the
            // collector.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
