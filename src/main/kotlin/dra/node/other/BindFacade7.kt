/*
 * When invoked, exposes one Boolean field of the model's current SetNode as a JavaFX property.
 */
package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class BindFacade7(private val model: ItemViewModel<SetNode>, private val property: KMutableProperty1<SetNode, Boolean?>) : () -> Property<Boolean?> {
	/**
	 * A null item yields a fresh property holding null rather than false.
	 */
	override fun invoke(): Property<Boolean?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
