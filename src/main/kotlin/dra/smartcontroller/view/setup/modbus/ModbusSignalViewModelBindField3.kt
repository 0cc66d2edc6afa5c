/*
 * Wraps one UUID field of the view model's current item, read through a reflected property
 * reference, in a JavaFX object property.
 */
package dra.smartcontroller.view.setup.modbus

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

internal class ModbusSignalViewModelBindField3(
		private val model: ItemViewModel<ModbusSignalModel>
	,	private val property: KProperty1<ModbusSignalModel, UUID>
) : Function0<SimpleObjectProperty<UUID>?> {
	override operator fun invoke(): SimpleObjectProperty<UUID>? {
		val item = model.item
		// Gives null while no item is set; otherwise each call builds a new property holding the
		// value read now.
		return item?.let{ property.get(it).toProperty() }
	}
}
