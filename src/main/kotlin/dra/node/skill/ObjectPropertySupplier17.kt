/*
 * Supplies a Double property for one member of the model's current item, reading the item on every
 * call.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ObjectPropertySupplier17(private val model: ItemViewModel<*>,
                                      private val property: KMutableProperty1<*, *>) : () -> Property<Double> {
    /**
     * With no item, a new detached property is returned instead.
     */
    override fun invoke(): Property<Double> = model.item?.observable(property as KMutableProperty1<Any, Double>) ?: SimpleObjectProperty<Double>()
}
