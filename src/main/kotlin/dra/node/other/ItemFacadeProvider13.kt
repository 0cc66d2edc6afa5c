package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Reads model.item per call; property must name an Int member of the item, since the cast is
 * unchecked.
 */
class ItemFacadeProvider13(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : Function0<Property<Int>> {
	// Falls back to a detached property while the model has no item
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Property<Int> = model.item?.observable(property as KMutableProperty1<Any, Int>) ?: SimpleObjectProperty()
}
