/*
 * Each call builds a new SimpleObjectProperty holding the String that the selector reads from the
 * view model's current item.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.toProperty

class ModbusTcpViewModelStringBindField7(private val model: ItemViewModel<ModbusTcpModel>, private val property: (ModbusTcpModel) -> String) : Function0<SimpleObjectProperty<String>?> {
     override fun invoke(): SimpleObjectProperty<String>? {
         val item = model.item
         return if (item != null) {
             // The property is a snapshot, so later edits to the item do not update it.
             SimpleObjectProperty(property(item))
         } else {
             null
         }
     }
}
