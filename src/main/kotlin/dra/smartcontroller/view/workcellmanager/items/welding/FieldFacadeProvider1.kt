package dra.smartcontroller.view.workcellmanager.items.welding

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

// Wraps the current item's field value in a property, or null when no item is set.
internal class FieldFacadeProvider1(private val model: ItemViewModel<*>, private val property: KProperty1<Any, String?>) : () -> SimpleObjectProperty<String?>? {
    /**
     * Field read once per call; a null field still yields a property holding null.
     */
    override operator fun invoke() = model.item?.let { SimpleObjectProperty(property.get(it)) }
}
