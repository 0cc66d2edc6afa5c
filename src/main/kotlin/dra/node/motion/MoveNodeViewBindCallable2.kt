/*
 * Turns the observed value into display text on every call by using the first of these that is
 * present: the string converter, then the format, then the value's own toString.
 */
package dra.node.motion

import java.text.Format
import java.util.concurrent.Callable

import javafx.beans.value.ObservableValue
import javafx.util.StringConverter

class  MoveNodeViewBindCallable2<V>(
        private val converter: StringConverter<Any?>?,
        private val property: ObservableValue<Any?>? ,
        private val format: Format?):Callable<String?> {
    override fun call(): String? {
        // If no converter or format is supplied, a null value stays null, so the caller must
        // handle a missing string.
        return if (converter != null) {
            converter.toString(property!!.value)
        } else if (format != null) {
            format.format(property!!.value)
        } else {
            property!!.value?.toString();
        }
    }

}
