/*
 * Looks up, on every invocation, the observable property for one field of the model's current
 * item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class FieldLookupStringSecond(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> ObjectProperty<String?>? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ObjectProperty<String?>? {
        // With no item selected the caller gets null and must handle it.
        val item = model.item ?: return null
        return item.observable(property) as ObjectProperty<String?>
    }
}
