// Stand-in for the outside base library's AMSLanguageUtils: hands texts to the screens in the app's
// language. The app is English, so the text for its language is the text itself; it is handed back
// on the main thread (at once when asked there, else posted to it).
package com.appmysite.baselibrary.utils

import android.os.Handler
import android.os.Looper

object AMSLanguageUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Hands [callback] the app-language text of [text], a text that comes from the store's data. */
    @JvmStatic
    fun downloadLanguageModel(text: String, callback: (String) -> Unit) {
        deliver(text, callback)
    }

    /** Hands [callback] the app-language text of [text], one of the app's own fixed labels. */
    @JvmStatic
    fun downloadLanguageStaticModel(text: String, callback: (String) -> Unit) {
        deliver(text, callback)
    }

    /** As [downloadLanguageModel], for a callback written against the JVM function interface. */
    @JvmStatic
    @JvmName("downloadLanguageModelTo")
    fun downloadLanguageModel(text: String, callback: kotlin.jvm.functions.Function1<String, Unit>) {
        deliver(text) { callback.invoke(it) }
    }

    /** As [downloadLanguageStaticModel], for a callback written against the JVM function interface. */
    @JvmStatic
    @JvmName("downloadLanguageStaticModelTo")
    fun downloadLanguageStaticModel(text: String, callback: kotlin.jvm.functions.Function1<String, Unit>) {
        deliver(text) { callback.invoke(it) }
    }

    private fun deliver(text: String, callback: (String) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) callback(text) else mainHandler.post { callback(text) }
    }
}
