/*
 * Each call yields a JavaFX property over the model item's UUID field through TornadoFX
 * observable. With no item, it yields a new detached empty property, so writes reach no node.
 */
package dra.node.motion

import java.util.UUID

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class UuidBindingAltFactory(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, UUID?>
) : () -> Property<UUID> {
    /**
     * The field is UUID?, so this unchecked cast narrows it to non-null UUID.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<UUID> =
        (model.item?.observable(property) ?: SimpleObjectProperty()) as Property<UUID>
}
