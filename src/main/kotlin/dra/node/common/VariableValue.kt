/*
 * Reads the value of the item a property holds, or null when it holds none.
 */
package dra.node.common

import dra.engine.repository.VariableItem
import javafx.beans.property.ObjectProperty

object VariableValue : (ObjectProperty<VariableItem>) -> String? {

    override fun invoke(property: ObjectProperty<VariableItem>) = property.value?.value
}
