package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Forwards every change of the observed value onto the facade, null values included.
 */
class MovePeriodicNodeViewModelBindMutableField2<T>(private val facade: Property<T>): ChangeListener<T> {
	override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
		// A bound facade is driven by its binding and must not be set directly
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
