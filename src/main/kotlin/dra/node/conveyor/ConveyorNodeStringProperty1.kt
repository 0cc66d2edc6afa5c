package dra.node.conveyor

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Falls back to an empty property when the model has no item, so the
 * result is never null.
 */
class ConveyorNodeStringProperty1
    constructor(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, String>)
    : () -> Property<String> {
    // The fallback starts with a null value and is tied to no item, so writes to it are lost.
    override fun invoke(): Property<String> {
        return model.item?.observable(property) ?: SimpleObjectProperty<String>()
    }
}
