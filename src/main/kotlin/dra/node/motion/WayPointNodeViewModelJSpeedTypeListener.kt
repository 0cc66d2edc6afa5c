/*
 * Mirrors each change of an observed value into a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class WayPointNodeViewModelJSpeedTypeListener<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // Setting a bound JavaFX property throws, so bound facades are skipped.
        if (!this.facade.isBound) this.facade.value = newValue
    }
}
