/*
 * Callable that gives a String ObjectProperty for one property of the model's current item, or
 * null when the model holds no item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class WayPointNodeViewModelJFieldProperty3(private val model: ItemViewModel<*>,
                                           private val property: KMutableProperty1<*, *>)
    : () -> ObjectProperty<String>? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): ObjectProperty<String>? {
        val item = model.item ?: return null

        // The cast is not checked at runtime, so the property must belong to the item's class and
        // hold a String.
        return item.observable(property as KMutableProperty1<Any, String>)
    }

}
