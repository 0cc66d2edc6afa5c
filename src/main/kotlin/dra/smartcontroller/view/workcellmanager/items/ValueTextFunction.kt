/*
 * Reads the value text of the item held in the property, or gives null when the property is empty.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.repository.VariableItem
import javafx.beans.property.ObjectProperty

internal object ValueTextFunction : (ObjectProperty<VariableItem?>) -> String? {
    override fun invoke(item: ObjectProperty<VariableItem?>): String? {
        return item.value?.value
    }
}
