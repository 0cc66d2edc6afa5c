/*
 * Each call wraps the given field of the model's current item as an observable Int property, or
 * gives null with no item.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

private class ItemPropertyProvider5<T> (private val model: ItemViewModel<T>, private val property: KMutableProperty1<Any, Int>) : () -> ObjectProperty<Int>? {
    override fun invoke() = model.item?.observable(property)
}
