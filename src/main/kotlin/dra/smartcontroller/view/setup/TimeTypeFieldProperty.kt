/*
 * Gives an ObjectProperty<TimeType> for the stored member of the model's current item, or null
 * when no item is set; the cast is unchecked, so a member of another type fails only later, when
 * the value is used.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.enums.TimeType

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

internal class TimeTypeFieldProperty(private val model: ItemViewModel<*>, private val property: KMutableProperty1<*, *>) : (() -> ObjectProperty<TimeType>?) {

	@Suppress("UNCHECKED_CAST")
	override operator fun invoke(): ObjectProperty<TimeType>? {
		return model.item?.observable(property as KMutableProperty1<Any, TimeType>)
	}

}
