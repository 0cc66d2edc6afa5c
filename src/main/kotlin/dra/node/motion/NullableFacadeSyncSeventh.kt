/*
 * Forwards each new value of the observed source to a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFacadeSyncSeventh<T>(private val facade: Property<Any?>) : ChangeListener<Any> {
    override fun changed(
        source: ObservableValue<out Any>?,
        oldValue: Any?,
        newValue: Any?
    ) {
        // A bound property rejects direct sets, so the copy happens only when unbound.
        if (!facade.isBound) facade.value = newValue
    }
}
