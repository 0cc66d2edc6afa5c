/*
 * Returns the TornadoFX property for a nullable Double field of the model's present item, looked
 * up again on every call.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableDoubleFieldThird(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<Double?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Double?> {
        // No item gives a new throwaway property each time; nothing written to it reaches any
        // item.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<Double?>
    }
}
