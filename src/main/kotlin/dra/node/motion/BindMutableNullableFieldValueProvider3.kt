/*
 * Supplies an observable property for the given nullable UUID field of the model's current item,
 * and never returns null.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

internal class BindMutableNullableFieldValueProvider3(
    private val model: ItemViewModel<MoveLNode>,
    private val property: KMutableProperty1<MoveLNode, UUID?>
) : () -> Property<UUID?> {
    /**
     * With no item, it returns a new, unattached property whose value starts as null.
     */
    override fun invoke(): Property<UUID?> =
        model.item?.observable(property) ?: SimpleObjectProperty<UUID?>()
}
