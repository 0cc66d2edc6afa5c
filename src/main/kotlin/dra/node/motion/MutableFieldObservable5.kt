/*
 * Packs a view model and a field reference into a function that yields a Boolean property for that
 * field of the model's current item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MutableFieldObservable5(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
): () -> ObjectProperty<Boolean>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ObjectProperty<Boolean>? {
        // Yields null when the model has no item; the field must hold a Boolean, because the
        // generic cast is not checked at runtime.
        return model.item?.observable(property as KMutableProperty1<Any, Boolean>)
    }
}
