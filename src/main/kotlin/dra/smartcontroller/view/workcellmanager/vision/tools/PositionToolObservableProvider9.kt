/*
 * Acts as a function that builds a TornadoFX observable for one Int field of the model's current
 * PositionTool item.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.PositionTool

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class PositionToolObservableProvider9(
    private val model: ItemViewModel<PositionTool>,
    private val property: KMutableProperty1<PositionTool, Int>)
    : () -> ObjectProperty<Int>?
{
    override fun invoke(): ObjectProperty<Int>? {
        // The item is read on every call, so the result follows item changes and is null when none
        // is set.
        return model.item?.observable(property)
    }
}
