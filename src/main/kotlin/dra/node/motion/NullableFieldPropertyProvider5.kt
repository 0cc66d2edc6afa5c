/*
 * Supplies on each call a property over a nullable WeldingSpeedType field of the view model's
 * current MoveNode.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class NullableFieldPropertyProvider5(
    private val model: ItemViewModel<MoveNode>,
    private val property: KMutableProperty1<MoveNode, WeldingSpeedType?>
) : () -> Property<WeldingSpeedType?> {
    /**
     * If the model holds no item, a new empty SimpleObjectProperty is returned instead of null, so
     * writes to it are not stored anywhere.
     */
    override fun invoke(): Property<WeldingSpeedType?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
