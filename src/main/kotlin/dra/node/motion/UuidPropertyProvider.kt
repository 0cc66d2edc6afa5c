package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Call again after the item changes; with no item, each call returns a new detached property.
 */
class UuidPropertyProvider(private val model: ItemViewModel<MoveBNode>, private val property: KMutableProperty1<MoveBNode, UUID?>) : () -> Property<UUID?> {
    // Falls back to an empty property while the model has no item
    override fun invoke() = model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()
}
