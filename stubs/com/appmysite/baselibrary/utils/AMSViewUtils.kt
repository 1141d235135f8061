// Stand-in for the outside base library's AMSViewUtils: HTML text decoding and a debounced click listener.
package com.appmysite.baselibrary.utils

import android.os.SystemClock
import android.view.View
import androidx.core.text.HtmlCompat

object AMSViewUtils {
    @JvmStatic
    fun asHtmlString2(html: String?) = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()

    fun View.setDebouncedClickListener(listener: View.OnClickListener) {
        var last = -600L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= 600) {
                last = now
                listener.onClick(it)
            }
        }
    }
}
