/*
 * Each call reads the WCIValidType value of the model's current item through the given property
 * and wraps it in an object property.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.view.setup.cobosol.WCIValidType

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty33(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, WCIValidType>
) : () -> SimpleObjectProperty<WCIValidType?>? {
    override fun invoke(): SimpleObjectProperty<WCIValidType?>? {
        // An empty model yields null.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
