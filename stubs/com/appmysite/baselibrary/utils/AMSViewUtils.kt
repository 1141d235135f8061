// Stand-in for the outside base library's AMSViewUtils: HTML text decoding and a click listener
// that ignores repeated taps.
package com.appmysite.baselibrary.utils

import android.os.SystemClock
import android.view.View
import androidx.core.text.HtmlCompat

object AMSViewUtils {
    /** Taps closer together than this, in milliseconds, count as one. */
    private const val DEBOUNCE_MS = 600L

    /** The plain text of an HTML snippet, e.g. "&#36;" gives "$"; null gives "". */
    @JvmStatic
    fun asHtmlString2(html: String?): String =
        if (html.isNullOrEmpty()) "" else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

    /** Runs [listener] on a click unless the previous handled click was less than 600 ms ago. */
    fun View.setDebouncedClickListener(listener: View.OnClickListener) {
        var lastClick: Long? = null
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            val last = lastClick
            if (last == null || now - last >= DEBOUNCE_MS) {
                lastClick = now
                listener.onClick(view)
            }
        }
    }

    /** Runs [onClick] on a click unless the previous handled click was less than 600 ms ago. */
    fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
        setDebouncedClickListener(View.OnClickListener { onClick(it) })
    }
}
