package dra.node.other

import dra.node.OnOff
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * model.item is read on every call; property must be an item member holding OnOff, as the cast is
 * unchecked.
 */
class ItemFacadeProvider11(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : Function0<Property<OnOff>> {
	// Falls back to a detached property while the model has no item
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Property<OnOff> = model.item?.observable(property as KMutableProperty1<Any, OnOff>) ?: SimpleObjectProperty()
}
