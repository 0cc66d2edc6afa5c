/*
 * Supplies, on each call, an observable wrapper over one reflected property of the view model's
 * current item, or null when no item is set.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveBNodeViewModelFieldBooleanSource3(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : () -> ObjectProperty<Boolean>? {
    override fun invoke() = model.item?.observable(property as KMutableProperty1<Any, Any?>) as ObjectProperty<Boolean>?
}
