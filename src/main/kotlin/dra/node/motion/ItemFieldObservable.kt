/*
 * Each call returns the model's current item's String field as an observable property, or null
 * when the model holds no item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ItemFieldObservable(
    internal val model: ItemViewModel<*>,
    internal val property: KMutableProperty1<Any, String>
) : () -> ObjectProperty<String>? {
    override fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
}
