/*
 * Deferred supplier that exposes the given SignalTypeInput property of the model's current item as
 * an ObjectProperty.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SignalTypeInput

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class SetupRemoteControlViewModelObservable39(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, SignalTypeInput?>
) : Function0<ObjectProperty<SignalTypeInput?>?> {

    /**
     * Looks up the item at call time and returns null when the model holds none.
     */
    override fun invoke() = model.item?.observable(property)
}
