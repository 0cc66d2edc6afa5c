/*
 * Copies each new value of a watched observable into a facade property, skipping the copy while
 * the facade is bound, since JavaFX throws when a bound property is set.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class MainRoutineViewModelFacadeListener<T : Any?>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(
        observableValue: ObservableValue<out Any?>?,
        oldV: Any?,
        newV: Any?
    ) {
        if (!facade.isBound) {
            facade.value = newV
        }
    }
}
