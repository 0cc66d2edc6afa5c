/*
 * Fetches, on each call, the TornadoFX property for one OperatingMode field of the view model's
 * current item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableOperatingModeField(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<OperatingMode> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<OperatingMode> {
        // With no item, a new empty property is returned each time, so its value is null and
        // changes are not kept.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<OperatingMode>
    }
}
