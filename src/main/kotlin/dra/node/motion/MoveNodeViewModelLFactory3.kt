/*
 * Returns a JavaFX property over one nullable Position field of the MoveNode the view model holds
 * when invoked.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveNodeViewModelLFactory3(private val model: ItemViewModel<MoveNode>, private val property: KMutableProperty1<MoveNode,Position?>) : () -> Property<Position?> {
    /**
     * An absent item yields a new SimpleObjectProperty that holds null.
     */
    override fun invoke(): Property<Position?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
