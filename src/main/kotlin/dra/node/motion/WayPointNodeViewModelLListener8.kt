package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Pushes new values into the facade unless it is bound.
internal class WayPointNodeViewModelLListener8(
    private val facade: Property<Any?>
) : ChangeListener<Any?> {
    /**
     * Forwards every change as is, including null values.
     */
    override fun changed(
        observable: ObservableValue<out Any?>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // Skipping a bound facade avoids the exception JavaFX raises when one is set.
        if (!facade.isBound) facade.value = newValue
    }
}
