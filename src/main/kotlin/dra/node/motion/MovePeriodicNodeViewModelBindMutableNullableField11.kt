/*
 * Gives the model item's UUID member as an observable property, with a fallback when there is no
 * item.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MovePeriodicNodeViewModelBindMutableNullableField11(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, UUID>): () -> Property<UUID> {
	override fun invoke(): Property<UUID> {
		// If there is no item, each call builds a fresh property that starts as null and is linked
		// to nothing.
		return model.item?.observable(property) ?: SimpleObjectProperty()
	}
}
