/*
 * Supplies a String property for the model's current item, looked up again on every call and never
 * null.
 */
package dra.node.conveyor

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ConveyorNodeStringProperty2
    constructor(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, String>)
    : () -> Property<String> {
    override fun invoke(): Property<String> {
        // Without an item, a fresh unbound property holding null stands in, so writes to it reach
        // no item.
        return model.item?.observable(property) ?: SimpleObjectProperty<String>()
    }
}
