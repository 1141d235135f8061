/*
 * Applies StaticTextSetter to a Button with the given kind.
 */
package app.cart.ui

import android.widget.Button

class ButtonTextSetter(button: Button, kind: Int) : StaticTextSetter(button, kind)
