/*
 * Each call wraps the current item's nullable Boolean, read through the given property, in an
 * object property.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty45(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, Boolean?>
) : () -> SimpleObjectProperty<Boolean?>? {
    override fun invoke(): SimpleObjectProperty<Boolean?>? {
        // Null when the model has no item.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
