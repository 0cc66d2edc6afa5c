/*
 * Supplier that reads one property from the item an ItemViewModel currently holds and returns it
 * wrapped in a SimpleObjectProperty, or null when the model has no item.
 */
package dra.node.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

internal class ItemFieldProperty9(model: ItemViewModel<*>, property: KProperty1<Any, Any?>) : () -> SimpleObjectProperty<*>? {

	private val model: ItemViewModel<*>
	private val property: KProperty1<Any, Any?>

	init {
		this.model = model
		this.property = property
	}

	override fun invoke(): SimpleObjectProperty<*>? {
		// Reading model.item once means the null check and the get use the same item.
		val cur = model.item
		if (cur != null) {
			return property.get(cur).toProperty()
		}
		return null
	}
}
