/*
 * Supplies a JavaFX property over one nullable UUID field of the MoveNode the view model holds
 * when invoked.
 */
package dra.node.motion

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveNodeViewModelLFactory39(private val model: ItemViewModel<MoveNode>, private val property: KMutableProperty1<MoveNode,UUID?>) : () -> Property<UUID?> {
    /**
     * When there is no item, a new property holding null comes back.
     */
    override fun invoke(): Property<UUID?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
