/*
 * Copies every new observed value into the facade property.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class DiameterToolViewModelBindListener6<T>(private val facade: Property<Any>) : ChangeListener<Any> {
	override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
		// Setting a bound JavaFX property throws, so bound facades are skipped.
		if (!facade.isBound) facade.value = newValue
	}
}
