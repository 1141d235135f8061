/*
 * Keeps a list of option names in step with a checkbox's label. The label is removed first and
 * added back only when checked, so it appears at most once, and the list must hold strings.
 */
package app.cart.ui

import android.widget.CheckBox
import android.widget.CompoundButton

class OptionCheckedListener(val kind: Int, val selected: ArrayList<*>, val checkBox: CheckBox) :
    CompoundButton.OnCheckedChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val names = selected as ArrayList<String>
        val name = checkBox.text.toString()
        names.remove(name)
        if (isChecked) names.add(name)
    }
}
