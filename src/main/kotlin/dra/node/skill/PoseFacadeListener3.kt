package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class PoseFacadeListener3<T>(private val facade: Property<Any?>) : ChangeListener<Any?> {

    // Forwards the new value to the facade unless the facade is bound.
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // A bound facade rejects direct sets, so this update is silently ignored.
        if (facade.isBound.not())
            facade.value = newValue
    }

}
