/*
 * Supplies, as a no-argument function, an observable String property of the model's current item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ItemStringProperty1<T : Any>(

    private val model: ItemViewModel<T>,

    private val property: KMutableProperty1<T, String>

) :  () -> ObjectProperty<String>? {
    /**
     * Reads model.item on each call, so no item gives null.
     */
    override fun invoke()
        = model.item?.let { it.observable(property) }
}
