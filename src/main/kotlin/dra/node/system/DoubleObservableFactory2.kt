/*
 * On each call, builds a JavaFX property that wraps one Double member of the model's current item.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class DoubleObservableFactory2(
    private val model: ItemViewModel<MainRoutine>,
    private val property: KMutableProperty1<Any, Double>
) : () -> Property<Double> {
    override fun invoke(): Property<Double> {
        // If the model holds no item, it returns a fresh, unattached property whose value is null.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
