/*
 * Reads the text value of the item a property holds, or gives null when the property holds no
 * item.
 */
package dra.smartcontroller.view.task

import dra.engine.repository.VariableItem

import javafx.beans.property.ObjectProperty

internal object VariableValueMapper : (ObjectProperty<VariableItem>) -> String? {

    override fun invoke(property: ObjectProperty<VariableItem>) = property.value?.value
}
