/*
 * Supplies, at each call, a JavaFX ObjectProperty that TornadoFX builds over one Double property
 * of whatever item the model holds then.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.beans.property.ObjectProperty
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class DoubleObservable33(private val model: ItemViewModel<out Any?>, private val property: KMutableProperty1<Any, Double>) : Lambda<ObjectProperty<Double>?>(0), Function0<ObjectProperty<Double>?> {
    override operator fun invoke(): ObjectProperty<Double>? {
        val item = model.item
        // A model without an item yields null, so callers must handle that case.
        return if (item != null) item.observable(property) else null
    }
}
