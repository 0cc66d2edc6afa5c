/*
 * Mirrors each change it hears into the facade property; while the facade is bound the new value
 * is dropped, since setting a bound JavaFX property throws.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

internal class FacadeChangeListener2<T>(private val facade: Property<Any>) : ChangeListener<Any?> {

    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
