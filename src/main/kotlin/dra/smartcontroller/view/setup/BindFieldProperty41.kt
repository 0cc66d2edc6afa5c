/*
 * Each call reads a Part from the model's current item through the given property and returns it
 * wrapped in an object property.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.static_.robot.robot.Part

import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KProperty1

import tornadofx.ItemViewModel
import tornadofx.toProperty

class BindFieldProperty41(
    private val model: ItemViewModel<*>,
    private val property: KProperty1<Any, Part>
) : () -> SimpleObjectProperty<Part?>? {
    override fun invoke(): SimpleObjectProperty<Part?>? {
        // Null when the model is empty.
        val item: Any = model.item ?: return null
        return property.get(item).toProperty()
    }
}
