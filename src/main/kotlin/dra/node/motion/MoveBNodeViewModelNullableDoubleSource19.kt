/*
 * Builds, per call, an observable wrapper over one reflected property of the view model's current
 * item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveBNodeViewModelNullableDoubleSource19(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : () -> Property<Double> {
    /**
     * Without an item, a new empty property is returned, so callers never get null, but values
     * written to it reach no item.
     */
    override fun invoke() = (model.item?.observable(property as KMutableProperty1<Any, Any?>) as Property<Double>?) ?: SimpleObjectProperty<Double>()
}
