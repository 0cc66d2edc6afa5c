/*
 * Gives the model item's nullable UUID member as an observable property, so null is a normal value
 * here.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField13(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, UUID?>): () -> Property<UUID?> {
	override fun invoke(): Property<UUID?> {
		// If the model has no item, each call returns a new standalone property holding null, so
		// edits to it reach no item.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
