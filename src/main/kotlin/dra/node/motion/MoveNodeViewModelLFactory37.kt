/*
 * Builds a JavaFX property for one nullable String field of the view model's current MoveNode
 * whenever it is invoked.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveNodeViewModelLFactory37(private val model: ItemViewModel<MoveNode>, private val property: KMutableProperty1<MoveNode,String?>) : () -> Property<String?> {
    /**
     * A null item yields a new empty SimpleObjectProperty.
     */
    override fun invoke(): Property<String?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
