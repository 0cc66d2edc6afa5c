/*
 * When invoked, exposes one Double field of the model's current SetNode as a JavaFX property.
 */
package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class BindFacade9(private val model: ItemViewModel<SetNode>, private val property: KMutableProperty1<SetNode, Double?>) : () -> Property<Double?> {
	/**
	 * With no item, a new empty property is returned, linked to no SetNode.
	 */
	override fun invoke(): Property<Double?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
