/*
 * Builds a JavaFX property for one Double field of the MoveNode that the view model currently
 * holds, looked up at each call.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveNodeViewModelLFactory23(private val model: ItemViewModel<MoveNode>, private val property: KMutableProperty1<MoveNode,Double>) : () -> Property<Double> {
    /**
     * With no item loaded, a new empty SimpleObjectProperty holding null is returned.
     */
    override fun invoke(): Property<Double> = model.item?.observable(property) ?: SimpleObjectProperty()
}
