package dra.node.other

import dra.node.Signal
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Never returns null. With no item, the fallback property is detached, so writes to it reach no
 * WaitNode.
 */
class SignalNullableFieldBinder2 (
        private val model: ItemViewModel<WaitNode>,
        private val property: KMutableProperty1<WaitNode, Signal?>) : () -> Property<Signal?> {
    // Falls back to an empty property when there is no item
    override fun invoke(): Property<Signal?> = model.item?.observable(this.property) ?: SimpleObjectProperty()
}
