package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Supplies the item's observable property, or null while there is no item
class BindMutableFieldProvider1(
		private val model: ItemViewModel<*>,
		private val property: KMutableProperty1<Any, String>
) : () -> ObjectProperty<String>? {
	/**
	 * model.item is read on every call, so later calls see the current item, not the one at
	 * construction.
	 */
	override fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
}
