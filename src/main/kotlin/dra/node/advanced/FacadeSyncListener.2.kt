package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies each new value into the facade property unless the facade is bound.
class FacadeSyncListener<T>(private val facade: Property<Any>) : ChangeListener<Any> {
	override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
		// Setting a bound JavaFX property throws, so writes happen only while the facade is
		// unbound.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
