// Stand-in for the outside base library's AMSLanguageUtils: texts in the app's language (English: the text itself).
package com.appmysite.baselibrary.utils

import android.os.*

object AMSLanguageUtils {
    @JvmStatic
    fun downloadLanguageModel(text: String, callback: (String) -> Unit) = deliver(text, callback)

    @JvmStatic
    fun downloadLanguageStaticModel(text: String, callback: (String) -> Unit) = deliver(text, callback)

    @JvmStatic
    @JvmName("downloadLanguageModelTo")
    fun downloadLanguageModel(text: String, callback: kotlin.jvm.functions.Function1<String, Unit>) = deliver(text) { callback(it) }

    @JvmStatic
    @JvmName("downloadLanguageStaticModelTo")
    fun downloadLanguageStaticModel(text: String, callback: kotlin.jvm.functions.Function1<String, Unit>) = deliver(text) { callback(it) }

    private fun deliver(text: String, callback: (String) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) callback(text) else Handler(Looper.getMainLooper()).post { callback(text) }
    }
}
