/*
 * Each call builds a String-typed JavaFX property over the given field of the model's current
 * item, using TornadoFX observable(), or returns null when no item is set.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// BIND MUTABLE FIELD FUNCTIONS
class BindMutableFieldObservable1<T, S>(private val model: ItemViewModel<T>, private val property: KMutableProperty1<T, S>): () -> ObjectProperty<String>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ObjectProperty<String>? {
        // The cast is unchecked, so at runtime only the ObjectProperty type is tested and not
        // String.
        return model.item?.observable(property) as ObjectProperty<String>?
    }
}
