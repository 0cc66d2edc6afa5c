/*
 * Wraps one ModbusIoNoType field of the view model's current item, read through a reflected
 * property reference, in a JavaFX object property.
 */
package dra.smartcontroller.view.setup.modbus

import dra.drcf.client.packet.ModbusIoNoType

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

internal class ModbusSignalViewModelBindField9(
		private val model: ItemViewModel<ModbusSignalModel>
	,	private val property: KProperty1<ModbusSignalModel, ModbusIoNoType>
) : Function0<SimpleObjectProperty<ModbusIoNoType>?> {
	override operator fun invoke(): SimpleObjectProperty<ModbusIoNoType>? {
		val item = model.item
		// Gives null while no item is set; otherwise each call builds a new property holding the
		// value read at that moment.
		return item?.let{ property.get(it).toProperty() }
	}
}
