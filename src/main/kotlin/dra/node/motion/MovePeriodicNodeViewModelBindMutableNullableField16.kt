/*
 * Copies each new value the listener receives onto the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MovePeriodicNodeViewModelBindMutableNullableField16<T>(private val facade: Property<T>): ChangeListener<T> {
	override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
		// Bound JavaFX properties throw when set, so they are skipped.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
