/*
 * Keeps a facade property in step with an observed value.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFacadeSyncFifth<T>(private val facade: Property<Any?>) : ChangeListener<Any> {
    override fun changed(
        source: ObservableValue<out Any>?,
        oldValue: Any?,
        newValue: Any?
    ) {
        // A bound facade already follows its own source and cannot be set, so it is skipped.
        if (!facade.isBound) facade.value = newValue
    }
}
