package app.cart.ui

import android.app.Dialog
import android.view.View

/** A dialog's No: it only closes the dialog (kind 1 is the cart's remove confirmation). */
class DismissClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
