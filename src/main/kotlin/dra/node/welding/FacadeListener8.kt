/*
 * Change listener that copies each new observed value into a facade property, but only while that
 * facade is unbound.
 */
package dra.node.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FacadeListener8<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

	override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, _NV: Any?) {
		// A bound JavaFX property cannot be set, so a bound facade keeps following its binding.
		if(!facade.isBound) {
			facade.value = _NV
		}
	}

}
