/*
 * Copies each new value from a watched observable into the facade property, but skips it while the
 * facade is bound, because setting it then would throw.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MoveCNodeViewModelBindNullableFieldListener18<T>(
    private val facade: Property<Any?>
) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) facade.value = newValue
    }
}
