/*
 * On each call, reads the given String member from the model's current item and wraps it in a new
 * property, or returns null when no item is set.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProvider9(private val model: ItemViewModel<*>, private val property: KProperty1<Any, String?>): () -> SimpleObjectProperty<String?>? {

    override fun invoke(): SimpleObjectProperty<String?>? {
        // The value is copied once, so later item changes do not update the result.
        return model.item?.let { property.get(it).toProperty() }
    }
}
