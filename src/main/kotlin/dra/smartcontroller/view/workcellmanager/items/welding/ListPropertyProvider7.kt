/*
 * Supplies on demand an object property holding a list of WeldingOptions read reflectively from
 * the view model's current item.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.static_.peripherals.welding.WeldingOptions
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

class ListPropertyProvider7(private val model: ItemViewModel<*>, private val property:KProperty1<Any, List<WeldingOptions>>) : () -> SimpleObjectProperty<List<WeldingOptions>>? {
    /**
     * Null when the model has no item; otherwise the list read from the item is wrapped with
     * toProperty on each call.
     */
    override fun invoke(): SimpleObjectProperty<List<WeldingOptions>>? = model.item?.let { property.get(it).toProperty() }
}
