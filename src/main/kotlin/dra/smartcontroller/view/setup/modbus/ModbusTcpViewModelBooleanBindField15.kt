/*
 * Each call builds a new SimpleObjectProperty holding the Boolean that the selector reads from the
 * model's current item.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.toProperty

class ModbusTcpViewModelBooleanBindField15(private val model: ItemViewModel<ModbusTcpModel>, private val property: (ModbusTcpModel) -> Boolean) : Function0<SimpleObjectProperty<Boolean>?> {
     override fun invoke(): SimpleObjectProperty<Boolean>? {
         val item = model.item
         return if (item != null) {
             // The property is a snapshot, so later edits to the item do not update it.
             SimpleObjectProperty(property(item))
         } else {
             null
         }
     }
}
