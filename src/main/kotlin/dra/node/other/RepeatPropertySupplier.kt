package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Supplies the item's "repeat" property, or an empty property while no item is set.
internal class RepeatPropertySupplier(
    private val model: ItemViewModel<RunNode>,
    private val property: KMutableProperty1<RunNode, Boolean?>
) : () -> Property<Boolean?> {
    override fun invoke(): Property<Boolean?> {
        // Each call without an item returns a new, unattached property, so values written to it
        // reach no item.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
