/*
 * Relays each new observed value into a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFacadeSyncThird<T>(private val facade: Property<Any?>) : ChangeListener<Any> {
    override fun changed(
        source: ObservableValue<out Any>?,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Only unbound facades are updated, since setting a bound one throws.
        if (!facade.isBound) facade.value = newValue
    }
}
