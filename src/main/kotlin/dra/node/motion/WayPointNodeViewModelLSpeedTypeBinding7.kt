package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Falls back to an empty property while the model has no item.
internal class WayPointNodeViewModelLSpeedTypeBinding7(
    private val model: ItemViewModel<WayPointNode>,
    private val property: KMutableProperty1<WayPointNode, SpeedType?>
) : () -> Property<SpeedType?> {
    /**
     * Same fallback as the string bindings: no item yields a new empty property.
     */
    override operator fun invoke(): Property<SpeedType?> =
        model.item?.let { it.observable(property) } ?: SimpleObjectProperty()
}
