/*
 * Supplies a BlendingMode property for whatever item the model holds at the moment of each call,
 * so a later item change is picked up on the next call.
 */
package dra.node.conveyor

import dra.node.motion.BlendingMode

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ConveyorNodeBlendingModeProperty
    constructor(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, BlendingMode>)
    : () -> Property<BlendingMode> {
    override fun invoke(): Property<BlendingMode> {
        // With no item, a fresh unbound property holding null is returned, so the result is never
        // null but edits to it reach no item.
        return model.item?.observable(property) ?: SimpleObjectProperty<BlendingMode>()
    }
}
