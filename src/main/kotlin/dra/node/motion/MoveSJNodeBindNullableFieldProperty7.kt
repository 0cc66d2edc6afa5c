package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

// Falls back to an empty property while the model has no item
class MoveSJNodeBindNullableFieldProperty7(private val model: ItemViewModel<MoveSJNode>,
                                           private val property: KMutableProperty1<MoveSJNode, String?>) : () -> Property<String?> {
    /**
     * Each call without an item makes a new detached property, so values written to it reach no
     * item.
     */
    override operator fun invoke(): Property<String?> =
            model.item?.observable(property) ?: SimpleObjectProperty<String?>()
}
