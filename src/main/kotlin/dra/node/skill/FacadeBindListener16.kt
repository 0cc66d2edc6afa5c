package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class FacadeBindListener16<T>(private val facade: Property<T>) : ChangeListener<T> {

    // Copies the new value into the facade unless the facade is bound.
    override fun changed(observable: ObservableValue<out T>, oldValue: T, nv: T) {
        // A bound JavaFX property throws when set, so a bound facade keeps its binding's value.
        if (!facade.isBound) {
            facade.value = nv
        }
    }
}
