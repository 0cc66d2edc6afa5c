/*
 * Builds a UUID property from the model's current item and the given field. If no item is set,
 * each call gives a separate empty property.
 */
package dra.node.welding

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class UuidFacadeSupplierC(
    private val model: ItemViewModel<WeldingNode>,
    private val property: KMutableProperty1<WeldingNode, UUID?>
) : ()->Property<UUID> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()) as Property<UUID>
}
