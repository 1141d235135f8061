/*
 * Takes translated text and shows it as a message on the host's activity, but only when that
 * activity is a BaseActivity.
 */
package app.cart.ui

import app.elamalmarket.android.base.BaseActivity
import app.factory.ComposeHost

class LanguageDownloadCallback(val fragment: ComposeHost, val kind: Int) : (String) -> Unit {
    init {
        // Construction with any kind other than TOAST throws IllegalArgumentException.
        require(kind == TOAST) { "Unknown language callback kind $kind" }
    }

    override fun invoke(text: String) {
        (fragment.activity as? BaseActivity)?.showMessage(text)
    }

    companion object {
        const val TOAST = 20
    }
}
