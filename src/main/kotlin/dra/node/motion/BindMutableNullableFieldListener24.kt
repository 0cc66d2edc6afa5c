/*
 * Copies every reported new value into facade, but skips it while facade is bound, since JavaFX
 * refuses to set bound properties.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class BindMutableNullableFieldListener24<T>(val facade: Property<Any>): ChangeListener<Any?> {
    override fun changed(observable: ObservableValue<out Any?>?, oldValue: Any?, newValue: Any?) {
        // The cast permits writing null into a property typed as non-null.
        if (!facade.isBound) @Suppress("UNCHECKED_CAST") (facade as Property<Any?>).value = newValue
    }
}
