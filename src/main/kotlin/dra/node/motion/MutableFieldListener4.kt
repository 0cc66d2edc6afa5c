/*
 * Copies every new value reported by the observed source into the facade property, a one-way link
 * from source to facade.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class MutableFieldListener4<T>(private val facade: Property<Any?>): ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>, oldValue: Any?, newValue: Any?) {
        // A bound JavaFX property throws when set directly, so changes are dropped while the
        // facade is bound.
        if (!facade.isBound)
            facade.value = newValue
    }
}
