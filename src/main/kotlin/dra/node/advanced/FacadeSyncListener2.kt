package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies each new value into the facade property unless the facade is bound.
class FacadeSyncListener2<T>(private val facade: Property<Any>) : ChangeListener<Any> {
	override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
		// A bound facade rejects direct sets, so the copy is skipped while any binding exists.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}
}
