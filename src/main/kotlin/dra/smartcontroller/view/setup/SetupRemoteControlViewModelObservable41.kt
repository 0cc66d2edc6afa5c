/*
 * On each call, wraps the given nullable Boolean property of the model's current item as an
 * ObjectProperty.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class SetupRemoteControlViewModelObservable41(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, Boolean?>
) : Function0<ObjectProperty<Boolean?>?> {

    /**
     * The result is null while the model has no item.
     */
    override fun invoke() = model.item?.observable(property)
}
