package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Provides a [Property] for a field in [model].
 *
 * The [ItemViewModel.item] of the [model] may be null, so the property may be null. We use a new [SimpleObjectProperty] in this case.
 */
private class NullableFieldPropertyProvider(
    private val model: ItemViewModel<out Any>,
    private val property: KMutableProperty1<out Any, Any?>,
) : () -> Property<String> {
    /**
     * With no item, each call returns a new, unbound SimpleObjectProperty, so its value is not
     * kept between calls or written to any object.
     */
    override fun invoke(): Property<String> {
        @Suppress("UNCHECKED_CAST")
        return (model.item?.observable(property as KMutableProperty1<Any, Any?>) ?: SimpleObjectProperty<Any?>()) as Property<String>
    }
}
