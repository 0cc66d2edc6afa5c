/*
 * Each call returns a Double property for the given nullable field of the model's current item,
 * using TornadoFX observable(), and never null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BindMutableNullableFieldProperty23<T, S>(private val model: ItemViewModel<T>, private val property: KMutableProperty1<T, S?>): () -> Property<Double> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Double> {
        // With no item, it falls back to a new empty property whose value is null, so writes to it
        // reach no item.
        return (model.item?.observable(property) ?: SimpleObjectProperty<Double>()) as Property<Double>
    }
}
