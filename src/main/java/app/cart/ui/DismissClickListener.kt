/*
 * Click listener that only dismisses the given dialog.
 */
package app.cart.ui

import android.app.Dialog
import android.view.View

class DismissClickListener(val dialog: Dialog, kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
