/*
 * Gives the model item's Double member as an observable property and never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField5(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, Double>): () -> Property<Double> {
	override fun invoke(): Property<Double> {
		// If there is no item, each call returns a new unlinked property whose value is null, not
		// 0.0.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
