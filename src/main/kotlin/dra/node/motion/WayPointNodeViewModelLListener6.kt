package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

// Pushes new values into the facade unless it is bound.
internal class WayPointNodeViewModelLListener6(
    private val facade: Property<Any?>
) : ChangeListener<Any?> {
    /**
     * Old value and source are ignored; only the latest value matters.
     */
    override fun changed(
        observable: ObservableValue<out Any?>,
        oldValue: Any?,
        newValue: Any?
    ) {
        // JavaFX rejects setting a bound property, so a bound facade keeps following its binding.
        if (!facade.isBound) facade.value = newValue
    }
}
