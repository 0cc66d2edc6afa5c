/*
 * Each call returns a property over the given WeldingNode field of the model's current item. With
 * no item, it returns a fresh property that is not attached to anything.
 */
package dra.node.welding

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class UuidFacadeSupplier(
    private val model: ItemViewModel<WeldingNode>,
    private val property: KMutableProperty1<WeldingNode, UUID?>
    ) : ()->Property<UUID> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke() = (model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()) as Property<UUID>
    }
