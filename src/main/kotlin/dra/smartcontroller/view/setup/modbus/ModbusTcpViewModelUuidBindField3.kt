/*
 * Each call builds a new SimpleObjectProperty holding the UUID that the selector reads from the
 * view model's current item.
 */
package dra.smartcontroller.view.setup.modbus

import java.util.UUID
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.toProperty

class ModbusTcpViewModelUuidBindField3(private val model: ItemViewModel<ModbusTcpModel>, private val property: (ModbusTcpModel) -> UUID) : Function0<SimpleObjectProperty<UUID>?> {
     override fun invoke(): SimpleObjectProperty<UUID>? {
         val item = model.item
         return if (item != null) {
             // The property is a snapshot, so later changes to the item's UUID do not reach it.
             SimpleObjectProperty(property(item))
         } else {
             // Returns null while no item is loaded.
             null
         }
     }
}
