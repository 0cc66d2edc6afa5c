/*
 * Gives the model item's Int member as an observable property and never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField3(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, Int>): () -> Property<Int> {
	override fun invoke(): Property<Int> {
		// If there is no item, the fallback is a fresh property whose value is null, not zero.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
