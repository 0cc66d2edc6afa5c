/*
 * Turns one WorkcellItem field of the model's current item, chosen by the given property, into an
 * object property each time it is called.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty35(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, WorkcellItem>
) : () -> SimpleObjectProperty<WorkcellItem?>? {
    override fun invoke(): SimpleObjectProperty<WorkcellItem?>? {
        // Null when no item is set.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
