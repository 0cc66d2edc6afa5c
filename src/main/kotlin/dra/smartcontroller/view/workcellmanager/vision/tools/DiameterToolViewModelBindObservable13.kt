/*
 * Supplies, when called, an observable property over one Point2D field of the model's current
 * item.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.ObjectProperty
import javafx.geometry.Point2D
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class DiameterToolViewModelBindObservable13(val model: ItemViewModel<*>, val property: KMutableProperty1<Any, Point2D>) : () -> ObjectProperty<Point2D>? {
    /**
     * Yields null while the model holds no item, since item is read anew on each call.
     */
    override fun invoke() = model.item?.observable(property)
}
