/*
 * Wraps one nullable String field of the view model's current item, read by reflection, in a new
 * JavaFX object property.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

internal class ModbusSignalViewModelBindField5(
		private val model: ItemViewModel<ModbusSignalModel>
	,	private val property: KProperty1<ModbusSignalModel, String?>
) : Function0<SimpleObjectProperty<String>?> {
	override operator fun invoke(): SimpleObjectProperty<String>? {
		val item = model.item
		// Null while no item is set; a null field still yields a property, because the constructor
		// accepts null.
		return item?.let{ SimpleObjectProperty(property.get(it)) }
	}
}
