/*
 * Each call returns a JavaFX property that tracks one field of the view model's current item,
 * built with tornadofx's observable from the given reflective property.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveJNodeViewModelBindField9(private val model: ItemViewModel<*>, private val modelProperty: KMutableProperty1<*, *>) : () -> Property<Double> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Double> {
	 // Falls back to an empty property while the model has no item
	 val property: ObjectProperty<Any?> = model.item?.observable(modelProperty as KMutableProperty1<Any, Any?>) ?: SimpleObjectProperty()
	 // The cast is unchecked, so a value that is not a Double only fails where it is read.
	 return property as Property<Double>
    }
}
