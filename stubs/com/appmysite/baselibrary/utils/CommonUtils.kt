// Stand-in for the outside base library's CommonUtils: its log helpers, written to logcat.
package com.appmysite.baselibrary.utils

import android.util.Log

object CommonUtils {
    private const val TAG = "AMSBaseLibrary"

    /** Writes [message] to the debug log. */
    fun showLogs(message: String) {
        Log.d(TAG, message)
    }

    /** Writes [message] to the error log. */
    fun showLogsError(message: String) {
        Log.e(TAG, message)
    }
}
