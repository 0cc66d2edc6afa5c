/*
 * Pushes each changed value of the observed source into the facade property, keeping the facade in
 * step.
 */
package dra.node.other

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeChangeListener24(private val facade: Property<Any?>) : ChangeListener<Any?> {
	override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
		// Setting a bound JavaFX property throws, so a bound facade is left alone.
		if (!facade.isBound) facade.value = newValue
	}
}
