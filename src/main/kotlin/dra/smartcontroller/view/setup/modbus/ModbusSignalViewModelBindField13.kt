/*
 * Wraps one nullable Int field of the view model's current item, read through a reflected property
 * reference, in a JavaFX object property.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

internal class ModbusSignalViewModelBindField13(
		private val model: ItemViewModel<ModbusSignalModel>
	,	private val property: KProperty1<ModbusSignalModel, Int?>
) : Function0<SimpleObjectProperty<Int>?> {
	override operator fun invoke(): SimpleObjectProperty<Int>? {
		val item = model.item
		// Gives null while no item is set; otherwise each call builds a new property.
		return item?.let{ property.get(it).toProperty() }
	}
}
