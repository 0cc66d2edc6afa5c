/*
 * Returns the value field of the property's current VariableItem, or null when no item is set.
 */
package dra.node.common

import dra.engine.repository.VariableItem

import javafx.beans.property.ObjectProperty

internal object ValueTextFunction : (ObjectProperty<VariableItem>) -> String? {
    override fun invoke(property: ObjectProperty<VariableItem>) = property.value?.value
}
