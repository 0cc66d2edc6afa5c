package dra.node.other

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * Listener for one way binding value changes of the [ItemViewModel] entity property to the view.
 */
class BindListener40<T : Any?>(private val facade: Property<T>) : ChangeListener<T> {
	override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
		// Setting a bound JavaFX property throws, so changes are skipped while the facade is
		// bound.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
