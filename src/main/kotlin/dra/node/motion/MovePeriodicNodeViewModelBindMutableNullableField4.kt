/*
 * A listener that copies each new value onto the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MovePeriodicNodeViewModelBindMutableNullableField4<T>(private val facade: Property<T>): ChangeListener<T> {
	override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
		// Setting a bound JavaFX property throws, so this case is skipped.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
