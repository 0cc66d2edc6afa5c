/*
 * Pushes each new observed value into a facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class NullableFacadeSyncEighth<T>(private val facade: Property<Any?>) : ChangeListener<Any> {
    override fun changed(
        source: ObservableValue<out Any>?,
        oldValue: Any?,
        newValue: Any?
    ) {
        // The bound check avoids the exception JavaFX raises when a bound property is set.
        if (!facade.isBound) facade.value = newValue
    }
}
