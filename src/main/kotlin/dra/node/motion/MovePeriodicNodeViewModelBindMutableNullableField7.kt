/*
 * Gives the model item's OperatingMode member as an observable property and never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField7(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, OperatingMode>): () -> Property<OperatingMode> {
	override fun invoke(): Property<OperatingMode> {
		// If there is no item, each call returns a new standalone property holding null, not any
		// OperatingMode value.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
