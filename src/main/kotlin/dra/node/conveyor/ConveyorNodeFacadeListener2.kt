/*
 * Copies each new value reported by a watched observable into a facade property.
 */
package dra.node.conveyor

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ConveyorNodeFacadeListener2<T>(private val facade: Property<T>)
    : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>?, oldValue: T?, newValue: T?) {
        // Setting a bound JavaFX property throws, so a bound facade is skipped and keeps following
        // its binding.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
