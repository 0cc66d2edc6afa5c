/*
 * Copies every change of an observed value into a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveBNodeViewModelFieldListener4<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // JavaFX refuses to set a bound property, so a bound facade is left alone instead of
        // throwing.
        facade.takeIf { it.isBound == false }?.value = newValue
    }
}
