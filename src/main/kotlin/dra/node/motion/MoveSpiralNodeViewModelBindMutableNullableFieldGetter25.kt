package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

/**
 * Each call rereads model.item; a fallback is created anew per call, so any writes to it are lost.
 */
internal class MoveSpiralNodeViewModelBindMutableNullableFieldGetter25(
        private val model: ItemViewModel<*>,
        private val property: KMutableProperty1<Any, *>) : () -> Property<OperatingMode> {

    // Falls back to an empty property while the model has no item
    override fun invoke(): Property<OperatingMode> =
            (model.item?.observable(property) ?: SimpleObjectProperty<OperatingMode>()) as Property<OperatingMode>
}
