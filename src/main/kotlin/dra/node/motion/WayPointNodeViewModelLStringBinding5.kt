package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Falls back to an empty property while the model has no item.
internal class WayPointNodeViewModelLStringBinding5(
    private val model: ItemViewModel<WayPointNode>,
    private val property: KMutableProperty1<WayPointNode, String?>
) : () -> Property<String?> {
    /**
     * Each call without an item returns a new unshared property, so values written to it reach no
     * node.
     */
    override operator fun invoke(): Property<String?> =
        model.item?.let { it.observable(property) } ?: SimpleObjectProperty()
}
