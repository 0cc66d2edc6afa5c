/*
 * Finds, on each call, the TornadoFX property for one field of the view model's current item, or
 * null when there is no item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class FieldLookupString(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> ObjectProperty<String?>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ObjectProperty<String?>? {
        val item = model.item ?: return null
        // A property that is not an ObjectProperty fails this cast at runtime.
        return item.observable(property) as ObjectProperty<String?>
    }
}
