/*
 * Post record with a date, category ids, a wrapped title, excerpt and content, an image link and a
 * bookmarked flag.
 */
package app.elamalmarket.android.network.models.posts

import app.elamalmarket.android.network.models.commonModel.Title

data class PostItem(
    val id: Int = 0,
    val date: String? = null,
    val categories: ArrayList<Int>? = null,
    val title: Title? = null,
    val excerpt: Title? = null,
    val content: Title? = null,
    val featured_image_src: String? = null,
    val link: String? = null,
    val bookmarked: Boolean = false,
)
