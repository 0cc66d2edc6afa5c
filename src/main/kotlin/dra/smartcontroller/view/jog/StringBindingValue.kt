/*
 * A function object that returns a string property's current value, which may be null.
 */
package dra.smartcontroller.view.jog

import javafx.beans.property.SimpleObjectProperty

internal object StringBindingValue : (SimpleObjectProperty<String>) -> String? {

    override fun invoke(property: SimpleObjectProperty<String>): String? {
        return property.value
    }
}
