/*
 * Each call returns a Boolean-typed property over the given field of the model's current item,
 * made by TornadoFX observable(), or null when no item is set.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BindMutableFieldObservable3<T, S>(private val model: ItemViewModel<T>, private val property: KMutableProperty1<T, S>): () -> ObjectProperty<Boolean>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ObjectProperty<Boolean>? {
        // The cast is unchecked, so a field whose values are not Boolean is not caught here.
        return model.item?.observable(property) as ObjectProperty<Boolean>?
    }
}
