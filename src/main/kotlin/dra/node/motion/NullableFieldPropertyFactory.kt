/*
 * Builds a property for one field of the model's current item on each invoke.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

private class NullableFieldPropertyFactory(
    private val model: ItemViewModel<out Any>,
    private val property: KMutableProperty1<out Any, Any?>,
) : () -> Property<String> {
    override fun invoke(): Property<String> {
        // With no item, a fresh detached SimpleObjectProperty is returned and writes to it reach
        // nothing; the String cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return (model.item?.observable(property as KMutableProperty1<Any, Any?>) ?: SimpleObjectProperty<Any?>()) as Property<String>
    }
}
