/*
 * Copies each new value from the watched source into the facade, null included, but skips the copy
 * while the facade is bound, because JavaFX rejects setting bound properties.
 */
package dra.node.welding

import javafx.beans.property.Property
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class ModelNullableListener10<T : Any>(private val facade: Property<T?>) : ChangeListener<T?>
{
    override fun changed(observable: ObservableValue<out T?>, oldValue: T?, newValue: T?)
    {
        if (!facade.isBound) {
            facade.value = newValue
        }
    }
}
