/*
 * Returns the TornadoFX observable property for one mutable field of the model's current item, or
 * null when no item is set.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class FieldItemProperty3<T>(
        private val model: ItemViewModel<Any>,
        private val field: KMutableProperty1<Any, T>
): () -> ObjectProperty<T>? {

    /**
     * The lookup repeats on each call, so switching the model's item changes what the next call
     * returns.
     */
    override operator fun invoke(): ObjectProperty<T>? = model.item?.observable(field)
}
