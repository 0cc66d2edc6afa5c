package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * The change listener will be used for connecting the visual UI components with a given model.
 */
internal class TimeTypeFacadeListener(private val facade: Property<Any?>) : ChangeListener<Any> {

	override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, newValue: Any?) {
		// Setting a bound JavaFX property throws, so the new value is dropped while bound.
		if (!facade.isBound) {
			facade.value = newValue
		}
	}

}
