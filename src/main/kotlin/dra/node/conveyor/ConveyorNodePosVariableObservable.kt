/*
 * Supplies an observable view of a PosVariable member of the model's current item, looked up again
 * on every call.
 */
package dra.node.conveyor

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ConveyorNodePosVariableObservable
    constructor(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, PosVariable>)
    : () -> ObjectProperty<PosVariable>? {
    override fun invoke(): ObjectProperty<PosVariable>? {
        // The safe call yields null when the model has no item, so callers must handle a null
        // result.
        return model.item?.observable(property)
    }
}
