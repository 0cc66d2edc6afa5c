package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Never returns null. With no item, writes to the fallback property reach no WaitNode.
 */
class StringNullableFieldBinder (
        private val model: ItemViewModel<WaitNode>,
        private val property: KMutableProperty1<WaitNode, String?>) : () -> Property<String?> {
    // Falls back to an empty property when there is no item
    override fun invoke(): Property<String?> = model.item?.observable(this.property) ?: SimpleObjectProperty()
}
