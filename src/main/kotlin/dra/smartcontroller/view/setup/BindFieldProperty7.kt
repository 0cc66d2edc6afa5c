/*
 * Each call reads a Definition from the model's current item through the given property and
 * returns it in an object property.
 */
package dra.smartcontroller.view.setup

import dra.node.Definition

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty7(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, Definition>
) : () -> SimpleObjectProperty<Definition?>? {
    override fun invoke(): SimpleObjectProperty<Definition?>? {
        // Null if the model has no item.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
