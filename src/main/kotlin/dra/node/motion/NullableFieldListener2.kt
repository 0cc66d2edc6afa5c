/*
 * Listener typed on T? that copies each change, including null, into the facade.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * 可変NULLABLEフィールド変更リスナー。
 */
class NullableFieldListener2<T>(val facade: Property<T?>) : ChangeListener<T?> {
    override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?) {
        // Skipped when the facade is bound, since JavaFX forbids setting a bound property.
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
