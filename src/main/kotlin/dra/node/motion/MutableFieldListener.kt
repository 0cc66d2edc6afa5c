/*
 * Copies each new value of the observed value into the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * 可変フィールド変更リスナー。
 */
class MutableFieldListener<T>(val facade: Property<T>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T?, newValue: T?) {
        // Setting a bound JavaFX property throws, so changes are dropped while the facade is
        // bound.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
