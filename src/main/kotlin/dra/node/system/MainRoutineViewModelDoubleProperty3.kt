/*
 * Supplies a JavaFX property backed by one Double member of the view model's current item.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MainRoutineViewModelDoubleProperty3(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, Double>) : Function0<Property<Double>> {
    /**
     * With no item, a new empty property is returned instead of null, so writes to it reach no
     * item.
     */
    override fun invoke(): Property<Double> = model.item?.observable(property) ?: SimpleObjectProperty<Double>()
}
