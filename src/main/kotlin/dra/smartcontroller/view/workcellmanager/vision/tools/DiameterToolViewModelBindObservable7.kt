/*
 * Supplies, when called, an observable property over one Double field of the model's current item.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class DiameterToolViewModelBindObservable7(val model: ItemViewModel<*>, val property: KMutableProperty1<Any, Double>) : () -> ObjectProperty<Double>? {
    /**
     * Yields null while the model holds no item.
     */
    override fun invoke() = model.item?.observable(property)
}
