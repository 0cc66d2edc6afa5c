/*
 * Exposes one nullable VisionJobVariable field of the view model's current MoveNode as a JavaFX
 * property, built each time it is invoked.
 */
package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveNodeViewModelLFactory33(private val model: ItemViewModel<MoveNode>, private val property: KMutableProperty1<MoveNode,VisionJobVariable?>) : () -> Property<VisionJobVariable?> {
    /**
     * If the model has no item, a new SimpleObjectProperty with a null value is returned.
     */
    override fun invoke(): Property<VisionJobVariable?> = model.item?.observable(property) ?: SimpleObjectProperty()
}
