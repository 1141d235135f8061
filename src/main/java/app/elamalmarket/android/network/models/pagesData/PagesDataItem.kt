/*
 * Page record whose title and content both come wrapped in Title.
 */
package app.elamalmarket.android.network.models.pagesData

import app.elamalmarket.android.network.models.commonModel.Title

data class PagesDataItem(val id: Int = 0, val title: Title? = null, val link: String? = null, val content: Title? = null)
