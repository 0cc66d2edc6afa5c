/*
 * Mirrors each new observed value into the facade property, ignoring the old value.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

/**
 * ファサードがバインドされていなければ新しい値を反映するリスナー。
 */
private class NullableFieldListener8<T>(private val facade: Property<T>) : ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, nv: T) {
        // A bound JavaFX property cannot be set directly, so bound facades are skipped.
        if (!facade.isBound) {
            facade.value = nv
        }
    }
}
