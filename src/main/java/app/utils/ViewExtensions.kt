package app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.elamalmarket.android.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The text of an HTML snippet without its tags, entities decoded, e.g. "<b>Tea &amp; cake</b>" gives "Tea & cake". */
fun String?.cleanText(): String =
    if (isNullOrEmpty()) "" else HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

/** A rating text as stars, between 0 and 5; text that is not a number gives 0. */
fun String?.toRating(): Float = (this?.trim()?.toFloatOrNull() ?: 0f).coerceIn(0f, 5f)

/** Shows the view when [show] holds, else removes it from the layout. */
fun View.showIf(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Draws the text of this view struck through. */
fun TextView.enableStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/** Shows [text] (HTML allowed) struck through, e.g. a price before its discount. */
fun TextView.setStrikeText(text: String) {
    val plain = text.cleanText()
    this.text = SpannableString(plain).apply { setSpan(StrikethroughSpan(), 0, plain.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

private val imageScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
private val imageCache = LruCache<String, Bitmap>(32)

/**
 * Shows the image at [url]: a placeholder until it has loaded, then the picture. Local addresses
 * (file, content, resource) are shown at once; web addresses are fetched in the background, and a
 * view reused for another address meanwhile keeps that one. A failed fetch leaves the placeholder.
 */
fun ImageView.loadImage(url: String) {
    setTag(R.id.image_url, url)
    val uri = Uri.parse(url)
    if (uri.scheme != "http" && uri.scheme != "https") {
        setImageURI(uri)
        return
    }
    imageCache.get(url)?.let { setImageBitmap(it); return }
    setImageResource(android.R.drawable.ic_menu_gallery)
    imageScope.launch {
        val bitmap = withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    connection.inputStream.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            }.getOrNull()
        } ?: return@launch
        imageCache.put(url, bitmap)
        if (getTag(R.id.image_url) == url) setImageBitmap(bitmap)
    }
}
