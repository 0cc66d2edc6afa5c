/*
 * Gives the model item's String member as an observable property, or null.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableField1(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, String>): () -> ObjectProperty<String>? {
	override fun invoke(): ObjectProperty<String>? {
		// If the model has no item, the safe call returns null rather than a placeholder property.
		return model.item?.observable(property)
	}
}
