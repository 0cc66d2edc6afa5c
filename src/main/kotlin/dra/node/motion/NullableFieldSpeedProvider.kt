/*
 * Produces a WeldingSpeedType property for the model's current item, and never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * A producer of a [Property] instance of a [WeldingSpeedType].
 */
internal class NullableFieldSpeedProvider(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, WeldingSpeedType>): () -> Property<WeldingSpeedType> {
    /**
     * With no item, a fresh detached property is returned, so values written to it reach no item.
     */
    override fun invoke(): Property<WeldingSpeedType> = model.item?.observable(property) ?: SimpleObjectProperty<WeldingSpeedType>()
}
