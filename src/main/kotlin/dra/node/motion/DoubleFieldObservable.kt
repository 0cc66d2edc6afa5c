/*
 * Each call looks up the model's current item and returns its Double field as a property, falling
 * back to a new empty property when absent.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class DoubleFieldObservable(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, Double>
) : () -> Property<Double> {
    override fun invoke(): Property<Double> = model.item?.observable(property) ?: SimpleObjectProperty()
}
