/*
 * Supplies a property for one nullable String field of the model's current MoveSXNode.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveSXNodeViewModelBindMutableNullableField11(private val model: ItemViewModel<MoveSXNode?>, private val property: KMutableProperty1<MoveSXNode?, String?>) : () -> Property<String?> {
    override fun invoke() : Property<String?> {
        // When the model has no item, a fresh empty property holding null is returned rather than
        // null.
        return model.item?.observable(property) ?: SimpleObjectProperty<String?>()
    }
}
