/*
 * Supplies, on each call, a Double-typed JavaFX property for one mutable property of the item an
 * ItemViewModel holds at that moment, wrapped by TornadoFX's observable helper.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class WayPointNodeViewModelJDoubleFacadeProvider(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
) :
    () -> Property<Double> {
    override fun invoke(): Property<Double> {
        // Without an item, an empty property serves as the facade
        return model.item?.observable(property as KMutableProperty1<Any, Double>) ?: SimpleObjectProperty()
    }
}
