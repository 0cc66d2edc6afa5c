/*
 * Each call wraps the current item's nullable String, read through the given property, in an
 * object property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty5(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, String?>
) : () -> SimpleObjectProperty<String?>? {
    override fun invoke(): SimpleObjectProperty<String?>? {
        // A model without an item gives null.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
