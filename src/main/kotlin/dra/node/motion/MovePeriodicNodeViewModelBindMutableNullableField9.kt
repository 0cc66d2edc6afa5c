/*
 * Gives the model item's String member as an observable property, falling back to a placeholder.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField9(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, String>): () -> Property<String> {
	override fun invoke(): Property<String> {
		// If the model has no item, each call returns a new unlinked property whose value is null.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
