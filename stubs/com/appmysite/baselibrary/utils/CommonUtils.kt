// Stand-in for the outside base library's CommonUtils: its log helpers, written to logcat.
package com.appmysite.baselibrary.utils

import android.util.Log

object CommonUtils {
    fun showLogs(message: String) = Log.d("AMSBaseLibrary", message)

    fun showLogsError(message: String) = Log.e("AMSBaseLibrary", message)
}
