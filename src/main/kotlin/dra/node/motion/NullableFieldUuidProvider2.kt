/*
 * Produces, on each call, a UUID property over one field of the model's current item.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

internal class NullableFieldUuidProvider2(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, UUID>): () -> Property<UUID> {
    /**
     * With no item, a new empty property is returned, tied to nothing.
     */
    override fun invoke(): Property<UUID> = model.item?.observable(property) ?: SimpleObjectProperty<UUID>()
}
