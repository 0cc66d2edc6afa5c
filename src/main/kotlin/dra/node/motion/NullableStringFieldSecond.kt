/*
 * Hands back the observable property for a String field of whichever item the view model currently
 * holds.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableStringFieldSecond(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<String> {
        // If the model has no item, a throwaway empty property is created on each call instead of
        // returning null.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<String>
    }
}
