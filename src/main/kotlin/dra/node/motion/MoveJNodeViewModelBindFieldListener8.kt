/*
 * Copies each new value of the observed property into facade, but skips it while facade is bound,
 * because JavaFX refuses direct sets on bound properties.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveJNodeViewModelBindFieldListener8<T>(val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
	 if (!facade.isBound) facade.value = newValue
    }
}
