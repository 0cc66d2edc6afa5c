package dra.node.advanced

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ItemBooleanProperty(
    private val model: ItemViewModel<FocasMachine>,
    private val property: KMutableProperty1<FocasMachine, Boolean?>
) : () -> Property<Boolean?> {
    // Falls back to an empty property while no item is set
    override fun invoke(): Property<Boolean?> {
        // A new property per call when no item is set, so writes to it never reach any machine.
        return model.item?.observable(property)
            ?: SimpleObjectProperty()
    }
}
