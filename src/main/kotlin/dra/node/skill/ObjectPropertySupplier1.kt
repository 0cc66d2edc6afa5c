/*
 * Supplies a Position property for one member of the model's current item, reading the item afresh
 * on every call.
 */
package dra.node.skill

import dra.node.motion.Position
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ObjectPropertySupplier1(private val model: ItemViewModel<*>,
                                      private val property: KMutableProperty1<*, *>) : () -> Property<Position> {
    /**
     * When the model holds no item, a new detached property is returned instead.
     */
    override fun invoke(): Property<Position> = model.item?.observable(property as KMutableProperty1<Any, Position>) ?: SimpleObjectProperty<Position>()
}
