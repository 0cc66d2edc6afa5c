package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Never returns null. Each call without an item gets a fresh fallback, so writes reach no item.
 */
class NullableFieldItemProperty19<T>(
        private val model: ItemViewModel<Any>,
        private val field: KMutableProperty1<Any, T>
): () -> Property<T> {

    // Falls back to a detached property while no item is set
    override operator fun invoke(): Property<T> = model.item?.observable(field) ?: SimpleObjectProperty()
}
