package dra.node.motion

import javafx.beans.property.Property

// Copies new values into the facade unless it is bound
class BindMutableFieldListener4<T>(private val facade: Property<Any?>)
	: javafx.beans.value.ChangeListener<Any?> {
	override fun changed(
			it: javafx.beans.value.ObservableValue<out Any?>, old: Any?, value: Any?) {
		// Setting a bound property throws, so bound facades are left alone.
		if (!facade.isBound) facade.value = value
	}
}
