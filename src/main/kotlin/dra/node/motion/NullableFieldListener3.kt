/*
 * On each change of the observed value, assigns the new value to the facade property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * 可変NULLABLEフィールド変更リスナー。
 */
class NullableFieldListener3<T>(val facade: Property<T>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T?, newValue: T?) {
        // Bound facades are left untouched; their binding supplies the value and a direct set
        // would throw.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
