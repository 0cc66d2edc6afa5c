/*
 * Predicate over a boolean property that returns its current value unchanged.
 */
package dra.smartcontroller.view.status

import javafx.beans.property.SimpleBooleanProperty

private object EmptyTaskCondition: (SimpleBooleanProperty) -> Boolean {
    override fun invoke(property: SimpleBooleanProperty): Boolean = property.value
}
