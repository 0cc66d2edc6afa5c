package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Call again after the item changes; the empty fallback is a new property on every call.
 */
class StringPropertyProvider(private val model: ItemViewModel<MoveBNode>, private val property: KMutableProperty1<MoveBNode, String?>) : () -> Property<String?> {
    // Falls back to an empty property while the model has no item
    override fun invoke() = model.item?.observable(property) ?: SimpleObjectProperty<String?>()
}
