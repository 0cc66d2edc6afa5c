/*
 * Supplies an observable view of a Double member of the model's current item, looked up again on
 * every call.
 */
package dra.node.conveyor

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ConveyorNodeDoubleObservable
    constructor(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, Double>)
    : () -> ObjectProperty<Double>? {
    override fun invoke(): ObjectProperty<Double>? {
        // The safe call yields null when the model has no item, so callers must handle a null
        // result.
        return model.item?.observable(property)
    }
}
