/*
 * Copies each new value from the observed source onto the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MovePeriodicNodeViewModelBindMutableNullableField14<T>(private val facade: Property<T>): ChangeListener<T> {
	override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
		// JavaFX rejects setting a bound property, so it is left alone.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
