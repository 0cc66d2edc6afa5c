/*
 * Each call builds a new SimpleObjectProperty holding the Boolean that the given selector reads
 * from the view model's current item.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.toProperty

class ModbusTcpViewModelBooleanBindField13(private val model: ItemViewModel<ModbusTcpModel>, private val property: (ModbusTcpModel) -> Boolean) : Function0<SimpleObjectProperty<Boolean>?> {
     override fun invoke(): SimpleObjectProperty<Boolean>? {
         val item = model.item
         return if (item != null) {
             SimpleObjectProperty(property(item))
         } else {
             // Returns null while no item is loaded.
             null
         }
     }
}
