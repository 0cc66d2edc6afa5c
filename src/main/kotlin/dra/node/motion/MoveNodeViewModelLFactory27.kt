/*
 * Wraps one nullable OperatingMode field of the view model's current MoveNode in a JavaFX property
 * each time it is invoked.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveNodeViewModelLFactory27(private val model: ItemViewModel<MoveNode>, private val property: KMutableProperty1<MoveNode,OperatingMode?>) : () -> Property<OperatingMode?> {
    /**
     * A missing item gives a new property with a null value.
     */
    override fun invoke(): Property<OperatingMode?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
