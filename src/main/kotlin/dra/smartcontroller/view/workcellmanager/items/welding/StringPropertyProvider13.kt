/*
 * Supplies on demand an object property holding a String read reflectively from the view model's
 * current item.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

class StringPropertyProvider13(private val model: ItemViewModel<*>, private val property:KProperty1<Any, String>) : () -> SimpleObjectProperty<String>? {
    /**
     * Null when the model has no item; each call builds a fresh property holding the String read
     * at that moment.
     */
    override fun invoke(): SimpleObjectProperty<String>? = model.item?.let { SimpleObjectProperty(property.get(it)) }
}
