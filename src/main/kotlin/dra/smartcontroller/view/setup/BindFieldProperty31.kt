/*
 * Reads a WorkcellItem from the model's current item through the given property and wraps it in an
 * object property, once per call.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty31(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, WorkcellItem>
) : () -> SimpleObjectProperty<WorkcellItem?>? {
    override fun invoke(): SimpleObjectProperty<WorkcellItem?>? {
        // Null comes back while the model holds no item.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
