package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Supplies the item's observable property, or an empty one while there is no item
class BindMutableNullableFieldProvider17(
		private val model: ItemViewModel<*>,
		private val property: KMutableProperty1<Any, Double?>
) : () -> Property<Double> {
	/**
	 * With no item, each call returns a new unattached property, so values written to it are lost.
	 */
	override fun invoke(): Property<Double> =
			(model.item?.observable(property) ?: SimpleObjectProperty<Double>()) as Property<Double>
}
