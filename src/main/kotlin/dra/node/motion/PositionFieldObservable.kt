/*
 * Each call exposes the Position field of the model's current item as a property; without an item,
 * a fresh empty detached property is returned.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class PositionFieldObservable(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, Position>
) : () -> Property<Position> {
    override fun invoke(): Property<Position> = model.item?.observable(property) ?: SimpleObjectProperty()
}
