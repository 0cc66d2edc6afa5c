package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class WciAppbuilderCommonPortEditViewChangeListener1<T> : ChangeListener<T> {
    /**
     * Throws if either value is null or is not a Boolean when the listener fires.
     */
    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Only requires both values to be Booleans; no further reaction
        newValue as Boolean
        oldValue as Boolean
    }
}
