/*
 * Each call reads the given property from the model's current item and returns its WCIValidType
 * value in an object property.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.WCIValidType

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty37(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, WCIValidType>
) : () -> SimpleObjectProperty<WCIValidType?>? {
    override fun invoke(): SimpleObjectProperty<WCIValidType?>? {
        // Returns null while the model has no item.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
