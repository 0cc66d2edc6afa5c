/*
 * On each call, returns the property TornadoFX exposes for one nullable Double field of the view
 * model's current item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableDoubleField(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<Double?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Double?> {
        // With no item, each call makes a new empty property, so values written to it are not
        // kept.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<Double?>
    }
}
