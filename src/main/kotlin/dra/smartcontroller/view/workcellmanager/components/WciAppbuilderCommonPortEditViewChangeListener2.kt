/*
 * Whenever the observed Boolean becomes false, rewrites the text field's contents as upper-case
 * two-character groups separated by single spaces, after dropping existing spaces.
 */
package dra.smartcontroller.view.workcellmanager.components

import com.google.common.base.Splitter
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.TextField

class WciAppbuilderCommonPortEditViewChangeListener2<T>(val textField: TextField) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // These casts require Boolean values; anything else throws ClassCastException.
        newValue as Boolean
        oldValue as Boolean
        val value = (observable?.value as Boolean?)!!
        if (!value) {
            // Regroup the text into upper-case byte pairs, padding a trailing single digit with '0'
            val data = Splitter.fixedLength(2).split(textField.text.replace(" ", "")).toMutableList()
            val last = data.last()
            // For example, "a1 b" splits into "a1" and "b", the lone "b" becomes "0b", and the
            // result is "A1 0B".
            if (last.length == 1) {
                data.removeAt(data.lastIndex)
                data.add(last.replace(last, "0$last"))
            }
            textField.text = data.joinToString(" ").toUpperCase()
        }
    }
}
