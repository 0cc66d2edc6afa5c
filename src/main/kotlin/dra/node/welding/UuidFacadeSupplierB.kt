/*
 * Returns a property for the current item's chosen UUID field. When the model holds no item, it
 * falls back to a new, unconnected property.
 */
package dra.node.welding

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class UuidFacadeSupplierB(
    private val model: ItemViewModel<WeldingNode>,
    private val property: KMutableProperty1<WeldingNode, UUID?>
) : ()->Property<UUID> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()) as Property<UUID>
}
