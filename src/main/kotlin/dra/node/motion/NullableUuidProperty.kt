/*
 * Supplies an observable property for a nullable UUID field of the model's current MoveBNode item
 * and never returns null.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * UUIDタイプ可変Nullable型フィールド プロパティ。
 */
class NullableUuidProperty(private val model: ItemViewModel<MoveBNode>,
                           private val property: KMutableProperty1<MoveBNode, UUID?>
) : () -> Property<UUID?> {
    /**
     * With no item, a new unbound SimpleObjectProperty holding null is returned, and its value is
     * not written back anywhere.
     */
    override fun invoke(): Property<UUID?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
