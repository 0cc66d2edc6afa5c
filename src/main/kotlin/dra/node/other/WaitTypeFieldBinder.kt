/*
 * Yields an ObjectProperty over one WaitNode.WaitType field of the model's WaitNode. The item is
 * read anew on each call, and the result is null when there is no item.
 */
package dra.node.other

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class WaitTypeFieldBinder (
        private val model: ItemViewModel<WaitNode>,
        private val property: KMutableProperty1<WaitNode, WaitNode.WaitType>) : () -> ObjectProperty<WaitNode.WaitType>? {
    override fun invoke() = model.item?.observable(this.property)
}
