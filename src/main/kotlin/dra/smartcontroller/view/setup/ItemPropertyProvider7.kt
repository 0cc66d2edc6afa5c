/*
 * Each invocation reads the model's current item anew, wrapping the given field as an observable
 * Int property, or returning null while no item is set.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

private class ItemPropertyProvider7<T> (private val model: ItemViewModel<T>, private val property: KMutableProperty1<Any, Int>) : () -> ObjectProperty<Int>? {
    override fun invoke(): ObjectProperty<Int>? {
        return model.item?.observable(property)
    }
}
