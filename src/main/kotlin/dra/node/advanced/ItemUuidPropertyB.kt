package dra.node.advanced

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ItemUuidPropertyB(
    private val model: ItemViewModel<FocasMachine>,
    private val property: KMutableProperty1<FocasMachine, UUID?>
) : () -> Property<UUID?> {
    // Falls back to an empty property while no item is set
    override fun invoke(): Property<UUID?> {
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
