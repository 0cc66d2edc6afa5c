package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ItemStringProperty(
    private val model: ItemViewModel<FocasMachine>,
    private val property: KMutableProperty1<FocasMachine, String?>
) : () -> Property<String?> {
    // Falls back to an empty property while no item is set
    override fun invoke(): Property<String?> {
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
