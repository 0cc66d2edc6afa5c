/*
 * Reads the current value of a boolean property, for use as a binding function.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.SimpleBooleanProperty

internal object EmptyTaskBinding :
    (SimpleBooleanProperty) -> Boolean {

    override fun invoke(property: SimpleBooleanProperty): Boolean = property.value
}
