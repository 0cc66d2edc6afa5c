/*
 * Supplies, on each call, an observable wrapper around one String property of the item that a
 * TornadoFX item view model holds at that moment.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.ObjectProperty
import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class PresenceToolViewModelStringObservable1(private val model: ItemViewModel<PresenceTool>, private val property: KMutableProperty1<PresenceTool, String>) : () -> ObjectProperty<String>? {

    override fun invoke(): ObjectProperty<String>? {
        // Returns null while the model has no item.
        return model.item?.observable(property)
    }

}
