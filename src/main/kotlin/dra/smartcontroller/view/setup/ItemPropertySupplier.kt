package dra.smartcontroller.view.setup

import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KProperty1
import tornadofx.ItemViewModel
import tornadofx.toProperty

/**
 * Retrieve a SimpleObjectProperty<Boolean> for the property from our item view model, if the item is non-null
 */
class ItemPropertySupplier(private val model: ItemViewModel<*>, private val property: KProperty1<Any, Boolean?>) : () -> SimpleObjectProperty<Boolean>? {
    /**
     * Yields null while the model has no item; otherwise the property wraps the value read at call
     * time.
     */
    override fun invoke(): SimpleObjectProperty<Boolean>? = model.item?.run {
        property.get(this).toProperty() }
}
