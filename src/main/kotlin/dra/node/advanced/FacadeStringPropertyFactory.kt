package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

// Observes the property on the current item, or falls back to an empty property when there is no item.
class FacadeStringPropertyFactory(
	private val model: ItemViewModel<SetFocasNode>,
	private val property: KMutableProperty1<SetFocasNode, String?>,
) : () -> Property<String> {
	override fun invoke(): Property<String> {
		val baseProperty = model.item?.observable(property)
		return if (baseProperty != null) {
			baseProperty as Property<String>
		} else {
			// Without an item, each call returns a new detached property, so edits made on it
			// reach no SetFocasNode.
			SimpleObjectProperty<String>()
		}
	}
}
