/*
 * Each call builds a new SimpleObjectProperty holding the Int that the selector reads from the
 * view model's current item.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.toProperty

class ModbusTcpViewModelIntBindField1(private val model: ItemViewModel<ModbusTcpModel>, private val property: (ModbusTcpModel) -> Int) : Function0<SimpleObjectProperty<Int>?> {
     override fun invoke(): SimpleObjectProperty<Int>? {
         val item = model.item
         return if (item != null) {
             SimpleObjectProperty(property(item))
         } else {
             // Returns null while no item is loaded.
             null
         }
     }
}
