package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

//observes the field of the current item, falling back to an empty property when there is no item
internal class NullableFieldUuidObservable(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, UUID?>): () -> Property<UUID> {
    /**
     * The cast only changes the generic type, so nothing is checked at runtime. Without an item,
     * writes reach no item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke()= (model.item?.observable(property) ?: SimpleObjectProperty<UUID>()) as Property<UUID>
}
