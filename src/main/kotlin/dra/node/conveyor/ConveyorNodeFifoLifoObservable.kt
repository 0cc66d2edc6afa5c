/*
 * Supplies an observable view of the FIFOorLIFOType member of the model's current item, looked up
 * again on every call.
 */
package dra.node.conveyor

import dra.drcf.client.packet.FIFOorLIFOType

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ConveyorNodeFifoLifoObservable
    constructor(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, FIFOorLIFOType>)
    : () -> ObjectProperty<FIFOorLIFOType>? {
    override fun invoke(): ObjectProperty<FIFOorLIFOType>? {
        // The safe call yields null when the model has no item, so callers must handle a null
        // result rather than get a placeholder.
        return model.item?.observable(property)
    }
}
