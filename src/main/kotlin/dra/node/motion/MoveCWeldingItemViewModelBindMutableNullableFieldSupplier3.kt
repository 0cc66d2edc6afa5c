/*
 * Gives a property that wraps a nullable UUID member of the model's current item, and a non-null
 * property even when no item exists.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MoveCWeldingItemViewModelBindMutableNullableFieldSupplier3(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, UUID?>
) : () -> Property<UUID?> {

    override fun invoke(): Property<UUID?> {
        // When the item is null, an empty SimpleObjectProperty whose value is null is returned
        // instead.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
