/*
 * Copies each new value from the watched observable onto the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MovePeriodicNodeViewModelBindMutableNullableField10<T>(private val facade: Property<T>): ChangeListener<T> {
	override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
		// JavaFX throws when a bound property is set.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
