/*
 * Each call gives a String property for the given nullable field of the model's current item,
 * using TornadoFX observable(), so it never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// BIND NULLABLE MUTABLE FIELD FUNCTIONS
class BindMutableNullableFieldProperty1<T, S>(private val model: ItemViewModel<T>, private val property: KMutableProperty1<T, S?>): () -> Property<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<String> {
        // With no item, a new empty SimpleObjectProperty is returned; it is backed by no item, so
        // edits to it are kept nowhere, and each call makes another.
        return (model.item?.observable(property) ?: SimpleObjectProperty<String>()) as Property<String>
    }
}
