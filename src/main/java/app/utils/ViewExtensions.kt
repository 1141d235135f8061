/*
 * View and text helpers shared by screens: text passed through AMSViewUtils.asHtmlString2, rating
 * clamping, visibility, struck-through text and a small image loader. loadImage uses a 32-entry
 * bitmap cache and one main-thread coroutine scope shared by all image views, downloading on the
 * IO dispatcher. Each view is tagged with the URL it last asked for, so a view reused for another
 * URL before its download finishes does not get the old bitmap.
 */
package app.utils

import android.graphics.*
import android.text.*
import android.text.style.StrikethroughSpan
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.elamalmarket.android.R
import com.appmysite.baselibrary.utils.AMSViewUtils
import java.net.URL
import kotlinx.coroutines.*

fun String?.cleanText() = AMSViewUtils.asHtmlString2(this)

/**
 * Example: "4.5" gives 4.5, "7" gives 5, and null or "abc" gives 0.
 */
fun String?.toRating() = (this?.toFloatOrNull() ?: 0f).coerceIn(0f, 5f)

fun View.showIf(show: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
    visibility = if (show) View.VISIBLE else View.GONE
}

fun TextView.enableStrikeThrough() {
    // The flag stays on the view's paint, so all later text on this view is struck through too.
    // setStrikeText instead attaches the strike to one text only.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setStrikeText(text: String) {
    // The span covers the whole cleaned text, from 0 to its length.
    this.text = SpannableString(text.cleanText()).apply { setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

private val imageScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
/**
 * LruCache counts entries here, not bytes, since no sizeOf is given, so the 33rd distinct URL
 * evicts the least recently used bitmap.
 */
private val imageCache = LruCache<String, Bitmap>(32)

fun ImageView.loadImage(url: String) {
    setTag(R.id.image_url, url)
    // A cache hit is set synchronously and shows no placeholder.
    imageCache[url]?.let { return setImageBitmap(it) }
    setImageResource(android.R.drawable.ic_menu_gallery)
    imageScope.launch {
        // Uses 5-second connect and read timeouts. Any failure, including a timeout or data that
        // cannot be decoded, gives null and leaves the placeholder in place.
        val bitmap = withContext(Dispatchers.IO) {
            runCatching { URL(url).openConnection().run { connectTimeout = 5000; readTimeout = 5000; getInputStream().use { BitmapFactory.decodeStream(it) } } }.getOrNull()
        } ?: return@launch
        // Cached even if the view has moved on, so the next request for this URL is a cache hit.
        imageCache.put(url, bitmap)
        // Set only if the view still wants this URL.
        if (getTag(R.id.image_url) == url) setImageBitmap(bitmap)
    }
}
