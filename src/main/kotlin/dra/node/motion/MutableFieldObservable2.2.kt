/*
 * Produces, on each call, an observable property over one string field of the model's current
 * item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

internal class MutableFieldObservable2(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, String>): () -> ObjectProperty<String>? {
    /**
     * Yields null while the model holds no item, so callers must check.
     */
    override fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
}
