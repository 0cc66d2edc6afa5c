/*
 * Builds a JavaFX property over one mutable field of the item the view model holds at the moment
 * it is invoked.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * The item is read on each call rather than at construction, and the unchecked cast only drops the
 * field's nullability from the returned property type.
 */
class ItemPropertyProvider15<T : Any, V>(private val itemViewModel: ItemViewModel<T>,
                                         private val property: KMutableProperty1<T, V?>) : () -> Property<V> {
    // Falls back to an empty property while no item is set.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<V> = (itemViewModel.item?.observable(property) ?: SimpleObjectProperty<V>()) as Property<V>
}
