/*
 * Each call reads a CobosolGripperType from the model's current item through the given property
 * and returns it in an object property.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.CobosolGripperType

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty39(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, CobosolGripperType>
) : () -> SimpleObjectProperty<CobosolGripperType?>? {
    override fun invoke(): SimpleObjectProperty<CobosolGripperType?>? {
        // No item in the model gives null.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
