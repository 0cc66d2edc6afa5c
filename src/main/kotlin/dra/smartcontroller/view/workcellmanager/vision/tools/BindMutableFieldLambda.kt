package dra.smartcontroller.view.workcellmanager.vision.tools

import javafx.beans.property.ObjectProperty
import javafx.geometry.Point2D

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

/**
 * Zero-arity function that rebinds the given Point2D property each time it is called.
 */
class BindMutableFieldLambda (private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, Point2D>) : Lambda<ObjectProperty<Point2D>?>(0), () -> ObjectProperty<Point2D>? {
    // Binds the property on the model's current item; no item means nothing to bind.
    override fun invoke(): ObjectProperty<Point2D>? {
        // The item is read on every call, so the result follows whichever item the model holds at
        // that moment.
        val item = model.item
        return if (item != null) item.observable(property) else null
    }

}
