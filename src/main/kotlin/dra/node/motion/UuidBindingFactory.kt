package dra.node.motion

import java.util.UUID

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

// Supplies the item's property, or an empty detached one while no item is set.
class UuidBindingFactory(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, UUID?>
) :
    () -> Property<UUID> {
    /**
     * Erasure makes this cast unchecked at runtime; the result may still hold null, since the
     * detached fallback starts empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<UUID> =
        (model.item?.observable(property) ?: SimpleObjectProperty()) as Property<UUID>
}
