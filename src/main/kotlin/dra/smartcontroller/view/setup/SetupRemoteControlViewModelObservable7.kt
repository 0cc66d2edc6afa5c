/*
 * When invoked, wraps the model's current item's GPIOPorts property in an ObjectProperty.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.GPIOPorts

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class SetupRemoteControlViewModelObservable7(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, GPIOPorts?>
) : Function0<ObjectProperty<GPIOPorts?>?> {

    /**
     * Reads the item at call time and returns null when the model has none.
     */
    override fun invoke() = model.item?.observable(property)
}
