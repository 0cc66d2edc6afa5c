/*
 * Copies each new value of the observed source into the facade property while the facade is not
 * bound.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class ModbusSignalViewModelBindField8<T>(
		private val facade: Property<Any>
) : ChangeListener<Any> {
	override fun changed(observable: ObservableValue<out Any>, oldValue: Any?, nv: Any?) {
		// Setting a bound JavaFX property throws, so the write is skipped while a binding drives
		// the facade.
		if (!facade.isBound) {
			facade.value = nv
		}
	}
}
