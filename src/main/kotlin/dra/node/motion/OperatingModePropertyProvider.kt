package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * The result is tied to the item present at this call; the empty fallback is rebuilt on each call.
 */
class OperatingModePropertyProvider(private val model: ItemViewModel<MoveBNode>, private val property: KMutableProperty1<MoveBNode, OperatingMode?>) : () -> Property<OperatingMode?> {
    // Falls back to an empty property while the model has no item
    override fun invoke() = model.item?.observable(property) ?: SimpleObjectProperty<OperatingMode?>()
}
