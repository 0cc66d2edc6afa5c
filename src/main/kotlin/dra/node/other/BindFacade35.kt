/*
 * When invoked, exposes one UUID field of the model's current SetNode as a JavaFX property.
 */
package dra.node.other

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class BindFacade35(private val model: ItemViewModel<SetNode>, private val property: KMutableProperty1<SetNode, UUID?>) : () -> Property<UUID?> {
	/**
	 * If the model has no item, each call builds a new empty property tied to no SetNode.
	 */
	override fun invoke(): Property<UUID?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
