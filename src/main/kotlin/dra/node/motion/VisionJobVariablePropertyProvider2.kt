package dra.node.motion

import dra.node.advanced.VisionJobVariable
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * The returned property is tied to the item present at this call; with no item, writes go nowhere.
 */
class VisionJobVariablePropertyProvider2(private val model: ItemViewModel<MoveBNode>, private val property: KMutableProperty1<MoveBNode, VisionJobVariable?>) : () -> Property<VisionJobVariable?> {
    // Falls back to an empty property while the model has no item
    override fun invoke() = model.item?.observable(property) ?: SimpleObjectProperty<VisionJobVariable?>()
}
