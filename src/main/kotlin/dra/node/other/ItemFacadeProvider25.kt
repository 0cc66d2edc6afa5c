package dra.node.other

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Reads model.item per call; property must name a UUID member of the item, since the cast is
 * unchecked.
 */
class ItemFacadeProvider25(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : Function0<Property<UUID>> {
	// Falls back to a detached property while the model has no item
	@Suppress("UNCHECKED_CAST")
	override fun invoke(): Property<UUID> = model.item?.observable(property as KMutableProperty1<Any, UUID>) ?: SimpleObjectProperty()
}
