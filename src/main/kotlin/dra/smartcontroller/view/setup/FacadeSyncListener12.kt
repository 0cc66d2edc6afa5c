package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/** Updates unbound facade properties anytime the backing property changes */
internal class FacadeSyncListener12<T>(private val facade: Property<Any?>) : ChangeListener<Any?> { 
	override fun changed(observable: ObservableValue<out Any?>?, old: Any?, new: Any?) {
		// Setting a bound JavaFX property throws, so bound facades are left to their binding.
		if (!facade.isBound) facade.value = new
	}
}
