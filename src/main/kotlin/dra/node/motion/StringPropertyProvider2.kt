package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Each call reads model.item afresh; with no item, the returned property is detached from any
 * node.
 */
class StringPropertyProvider2(private val model: ItemViewModel<MoveBNode>, private val property: KMutableProperty1<MoveBNode, String?>) : () -> Property<String?> {
    // Falls back to an empty property while the model has no item
    override fun invoke() = model.item?.observable(property) ?: SimpleObjectProperty<String?>()
}
