package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

/*
 * Reads the given property from the model's current item and wraps the value in a property.
 * Yields null while the model has no item.
 */
class ItemPropertySupplier7<V>(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, V?>
 ) : () -> SimpleObjectProperty<V>? {
    override fun invoke(): SimpleObjectProperty<V>? =
        model.item?.run {
            // Inside run, this is the current item, so the property is read from the item rather
            // than from the supplier.
            SimpleObjectProperty<V>(property.get(this))
        }
}
