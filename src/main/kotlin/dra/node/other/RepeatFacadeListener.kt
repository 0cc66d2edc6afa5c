package dra.node.other

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Copies new values into the facade unless the facade is bound.
@Suppress("UNCHECKED_CAST")
internal class RepeatFacadeListener<T>(private val facade: Property<T>) : ChangeListener<Any?> {
    override fun changed(
        observable: ObservableValue<out Any?>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // JavaFX throws when a bound property is set directly, so bound facades are skipped.
        if (!facade.isBound) {
            // The cast is unchecked, so a wrong type surfaces only where the value is read.
            facade.value = newValue as T
        }
    }
}
