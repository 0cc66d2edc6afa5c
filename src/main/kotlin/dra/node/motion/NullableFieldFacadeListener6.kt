/*
 * Writes each observed change into the facade property, unless the facade is currently bound to
 * another value.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFieldFacadeListener6<T>(private val facade: Property<Any>) : ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // Only the new value matters here; bound facades are left untouched because setting them
        // directly would throw.
        if (!facade.isBound) facade.value = newValue
    }
}
