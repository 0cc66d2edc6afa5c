/*
 * Mirrors changes of an observed value into the facade property by writing each new value into it.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveNodeViewModelLListener32<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // The write is skipped while facade is bound, because a bound JavaFX property cannot be
        // set.
        if (!facade.isBound) facade.value = newValue
    }
}
