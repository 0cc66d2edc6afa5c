/*
 * Gives the model item's nullable VisionJobVariable member as an observable property, with a
 * placeholder when there is no item.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField15(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, VisionJobVariable?>): () -> Property<VisionJobVariable?> {
	override fun invoke(): Property<VisionJobVariable?> {
		// With an item, reads and writes go through that item's member. Without one, a fresh null
		// property is returned on every call.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
