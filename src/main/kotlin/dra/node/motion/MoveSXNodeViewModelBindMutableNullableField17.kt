/*
 * Supplies a property for one nullable Double field of the model's current MoveSXNode.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveSXNodeViewModelBindMutableNullableField17(private val model: ItemViewModel<MoveSXNode?>, private val property: KMutableProperty1<MoveSXNode?, Double?>) : () -> Property<Double?> {
    override fun invoke() : Property<Double?> {
        // With no item, a new property holding null comes back, so the result is never null.
        return model.item?.observable(property) ?: SimpleObjectProperty<Double?>()
    }
}
