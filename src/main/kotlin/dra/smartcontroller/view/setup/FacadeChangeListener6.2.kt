/*
 * Forwards each changed value from a watched observable into a facade property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class SetupFacadeChangeListener6<T> (private val facade: Property<Any>) : ChangeListener<Any> {
    override fun changed(observable: ObservableValue<out Any>?, oldValue: Any?, nv: Any?) {
        // A bound JavaFX property rejects direct sets, so the write is skipped while bound.
        if (!facade.isBound) facade.value = nv
    }
}
