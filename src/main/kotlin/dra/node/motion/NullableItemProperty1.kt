package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Returns the observable property of the model's item,
 * or a new simple object property if the model has no item.
 */
class NullableItemProperty1<T : Any>(

        private val model: ItemViewModel<T>,

        private val property: KMutableProperty1<T, Position>

) : () -> Property<Position> {
    /**
     * Without an item, each call builds a fresh property holding null; values set on it reach no
     * item.
     */
    override operator fun invoke(): Property<Position>
        = model.item?.let { it.observable(property) } ?: SimpleObjectProperty()
}
