/*
 * Callable that always returns a non-null BlendingMode property, which is the current item's
 * wrapped property when the model holds an item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class WayPointNodeViewModelJNullableFieldProperty21(private val model: ItemViewModel<*>,
                                                    private val property: KMutableProperty1<*, *>)
    : () -> Property<BlendingMode> {

    // Falls back to a detached property when there is no item
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Property<BlendingMode> {
        // The cast is unchecked. Without an item, each call makes a fresh property that starts at
        // null, and writes to it reach no item.
        return model.item?.observable(property as KMutableProperty1<Any, BlendingMode>) ?: SimpleObjectProperty()
    }

}
