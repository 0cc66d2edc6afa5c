/*
 * Resolves, at call time, the TornadoFX property backing one SpeedType field of the view model's
 * current item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableSpeedTypeField(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<SpeedType> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<SpeedType> {
        // Without an item a fresh empty property is made per call, so its value is null and is
        // discarded.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<SpeedType>
    }
}
