/*
 * Copies each observed change, including null, into a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFacadeSyncSecond<T>(private val facade: Property<Any?>) : ChangeListener<Any> {
    override fun changed(
        source: ObservableValue<out Any>?,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Setting is skipped while the facade is bound, avoiding the exception JavaFX throws.
        if (!facade.isBound) facade.value = newValue
    }
}
