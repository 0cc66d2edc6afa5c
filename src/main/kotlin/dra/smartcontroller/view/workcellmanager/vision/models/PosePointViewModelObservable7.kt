/*
 * Works as a no-argument supplier that, each time it is called, builds a JavaFX ObjectProperty for
 * one String property of the view model's current item.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.beans.property.ObjectProperty
import kotlin.jvm.functions.Function0
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class PosePointViewModelObservable7(private val model: ItemViewModel<PosePointModel>,
                                             private val property: KMutableProperty1<PosePointModel, String>) : Function0<ObjectProperty<String>?> {

    /**
     * Returns null while the model has no item; otherwise tornadofx's observable builds the
     * property from the stored reference.
     */
    override operator fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
}
