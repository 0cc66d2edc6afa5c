/*
 * Yields an ObjectProperty over one OnOff field of the model's WaitNode. The current item is read
 * on each call, and the result is null when there is no item.
 */
package dra.node.other

import dra.node.OnOff
import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class OnOffFieldBinder (
        private val model: ItemViewModel<WaitNode>,
        private val property: KMutableProperty1<WaitNode, OnOff>) : () -> ObjectProperty<OnOff>? {
    override fun invoke() = model.item?.observable(this.property)
}
