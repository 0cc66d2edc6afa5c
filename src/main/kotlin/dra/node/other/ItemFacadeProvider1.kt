package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Reads model.item on every call; property must be an item member holding SetNode.SetType, since
 * the cast is unchecked.
 */
class ItemFacadeProvider1(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : Function0<Property<SetNode.SetType>> {
	// Falls back to a detached property while the model has no item
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Property<SetNode.SetType> = model.item?.observable(property as KMutableProperty1<Any, SetNode.SetType>) ?: SimpleObjectProperty()
}
