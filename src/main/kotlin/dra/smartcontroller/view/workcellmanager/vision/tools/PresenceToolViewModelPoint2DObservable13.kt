/*
 * Supplies, on each call, an observable wrapper around one Point2D property of whatever item the
 * TornadoFX item view model holds at that moment.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.ObjectProperty
import javafx.geometry.Point2D
import dra.smartcontroller.view.workcellmanager.vision.models.PresenceTool
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class PresenceToolViewModelPoint2DObservable13(private val model: ItemViewModel<PresenceTool>, private val property: KMutableProperty1<PresenceTool, Point2D>) : () -> ObjectProperty<Point2D>? {

    override fun invoke(): ObjectProperty<Point2D>? {
        // Yields null while the model has no item, instead of failing.
        return model.item?.observable(property)
    }

}
