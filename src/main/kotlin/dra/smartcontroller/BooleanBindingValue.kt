/*
 * Reads the current value of a boolean property as a plain function result.
 */
package dra.smartcontroller

import javafx.beans.property.SimpleBooleanProperty

private object BooleanBindingValue : (SimpleBooleanProperty) -> Boolean {
    override fun invoke(property: SimpleBooleanProperty): Boolean = property.value
}
