/*
 * Pushes each new value, null included, from an observed source into a nullable facade property,
 * cast unchecked to T.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

private class MoveCWeldingItemViewModelBindMutableNullableFieldListener2<T>(
    private val facade: Property<T?>
) : ChangeListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // A bound property rejects direct sets by throwing, so bound facades keep their binding's
        // value.
        if (!facade.isBound) {
            facade.value = newValue as T?
        }
    }
}
