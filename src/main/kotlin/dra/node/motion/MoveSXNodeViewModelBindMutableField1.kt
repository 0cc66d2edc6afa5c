/*
 * Supplies, on demand, a JavaFX property for one String field of the model's current MoveSXNode.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveSXNodeViewModelBindMutableField1(private val model: ItemViewModel<MoveSXNode>, private val property: KMutableProperty1<MoveSXNode, String>) : () -> ObjectProperty<String>? {
    /**
     * Returns null while the model holds no item.
     */
    override fun invoke() : ObjectProperty<String>? {
        return model.item?.observable(property)
    }
}
