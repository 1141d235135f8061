package app.cart.ui

import app.elamalmarket.android.base.BaseActivity
import app.factory.ComposeHost

/**
 * Receives a text from the language model for [fragment]'s screen. Kind 20 (the home screen's
 * quantity controls) shows it as a toast.
 */
class LanguageDownloadCallback(val fragment: ComposeHost, val kind: Int) : (String) -> Unit {
    init {
        require(kind == TOAST) { "Unknown language callback kind $kind" }
    }

    override fun invoke(text: String) {
        (fragment.activity as? BaseActivity)?.showMessage(text)
    }

    companion object {
        const val TOAST = 20
    }
}
