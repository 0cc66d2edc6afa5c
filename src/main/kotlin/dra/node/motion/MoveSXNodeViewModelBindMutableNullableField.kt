package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Each call reads model.item afresh, so a binding made after the item changes follows the new
 * item.
 */
class MoveSXNodeViewModelBindMutableNullableField(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*,*>): () -> Property<String> {
    // Without an item the field is bound to an empty stand-in property
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<String> = model.item?.observable(property as KMutableProperty1<Any, String>) ?: SimpleObjectProperty<String>()
}
