package dra.node.other

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Supplies the item's "variableName" property, or an empty property while no item is set.
internal class VariableNamePropertySupplier(
    private val model: ItemViewModel<RunNode>,
    private val property: KMutableProperty1<RunNode, String?>
) : () -> Property<String?> {
    override fun invoke(): Property<String?> {
        // Without an item, every call yields a fresh empty property, and values written there are
        // not kept anywhere.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
