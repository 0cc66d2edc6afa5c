/*
 * Writes every new value of the observed source into a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFacadeSyncFourth<T>(private val facade: Property<Any?>) : ChangeListener<Any> {
    override fun changed(
        source: ObservableValue<out Any>?,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Bound facades are left alone since a direct set on them would throw.
        if (!facade.isBound) facade.value = newValue
    }
}
