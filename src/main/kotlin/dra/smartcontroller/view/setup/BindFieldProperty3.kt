/*
 * Each call returns the current item's UUID field, read through the given property, wrapped in an
 * object property.
 */
package dra.smartcontroller.view.setup

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty3(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, UUID>
) : () -> SimpleObjectProperty<UUID?>? {
    override fun invoke(): SimpleObjectProperty<UUID?>? {
        // No current item gives null, not a property.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
