/*
 * Callable that always returns a non-null Double property, which is the current item's wrapped
 * property when the model holds an item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class WayPointNodeViewModelJNullableFieldProperty15(private val model: ItemViewModel<*>,
                                                    private val property: KMutableProperty1<*, *>)
    : () -> Property<Double> {

    // Falls back to a detached property when there is no item
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Property<Double> {
        // The cast is unchecked. Without an item, each call makes a fresh property that starts at
        // null, and writes to it reach no item.
        return model.item?.observable(property as KMutableProperty1<Any, Double>) ?: SimpleObjectProperty()
    }

}
