/*
 * Gives an ObjectProperty<String> for the stored member of the model's current item, or null when
 * no item is set; the unchecked cast assumes the member holds a String.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

internal class StringFieldProperty(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : (() -> ObjectProperty<String>?) {

	@Suppress("UNCHECKED_CAST")
	override operator fun invoke(): ObjectProperty<String>? {
		return model.item?.observable(property as KMutableProperty1<Any, String>)
	}

}
