package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Falls back to an empty property while the model has no item
class MoveSJNodeBindNullableFieldProperty3(private val model: ItemViewModel<MoveSJNode>,
                                           private val property: KMutableProperty1<MoveSJNode, SpeedType?>) : () -> Property<SpeedType?> {
    /**
     * Each call without an item makes a new detached property, so a speed type written there
     * reaches no item.
     */
    override operator fun invoke(): Property<SpeedType?> =
            model.item?.observable(property) ?: SimpleObjectProperty<SpeedType?>()
}
