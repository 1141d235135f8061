package app.cart.ui

import android.widget.CheckBox
import android.widget.CompoundButton

/**
 * Keeps [selected] in step with an option row's checkbox: a checked option's name is added once,
 * an unchecked one removed. [kind] 1 is a multiselect field's row.
 */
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
