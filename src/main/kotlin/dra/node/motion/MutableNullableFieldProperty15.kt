/*
 * Turns a view model and a field reference into a function that gives a non-null String property
 * for that field of the current item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MutableNullableFieldProperty15(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
): () -> Property<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<String> {
        // With no item, each call returns a new SimpleObjectProperty holding null, so a value
        // written to it reaches no item and is not kept.
        return model.item?.observable(property as KMutableProperty1<Any, String>) ?: SimpleObjectProperty()
    }
}
