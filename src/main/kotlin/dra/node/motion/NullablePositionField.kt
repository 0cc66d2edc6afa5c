/*
 * Returns the observable property for one Position field of the model's current item, looked up
 * afresh on every call.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullablePositionField(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<Position> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Position> {
        // An empty model gives a new unshared property holding null; writes to it reach no item.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<Position>
    }
}
