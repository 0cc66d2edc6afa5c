package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

//observes the field of the current item, falling back to an empty property when there is no item
internal class NullableFieldSpeedObservable(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, WeldingSpeedType?>): () -> Property<WeldingSpeedType> {
    /**
     * The cast only changes the generic type, so nothing is checked at runtime. Without an item,
     * the fresh property holds null and writes reach no item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke()= (model.item?.observable(property) ?: SimpleObjectProperty<WeldingSpeedType>()) as Property<WeldingSpeedType>
}
