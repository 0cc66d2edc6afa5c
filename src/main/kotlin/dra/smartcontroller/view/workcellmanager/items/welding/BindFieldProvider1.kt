/*
 * On each call, supplies a new SimpleObjectProperty holding the given String field read from the
 * model's current item, or null while the model holds no item.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

private class BindFieldProvider1(private val model: ItemViewModel<*>, private val property: KProperty1<Any, String?>) : Function0<SimpleObjectProperty<String?>?> {

    override fun invoke(): SimpleObjectProperty<String?>? {
        val item = model.item

        return if (item != null)
            // The property holds a snapshot, so later item changes never reach it.
            SimpleObjectProperty(property.get(item))
        else
            null
    }

}
