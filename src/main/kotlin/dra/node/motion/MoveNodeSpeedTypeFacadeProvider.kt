/*
 * Supplies on demand the SpeedType property to edit for an ItemViewModel's current item, built
 * with tornadofx observable from the given property reference.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class MoveNodeSpeedTypeFacadeProvider(
        private val model: ItemViewModel<*>,
        private val property: KMutableProperty1<*, *>) : () -> Property<SpeedType> {

    // Uses a detached property while the model has no item
    override fun invoke(): Property<SpeedType> {
        // Each call reads model.item again, so results follow item changes; values written to the
        // fallback property reach no item.
        return (model.item?.observable(property as KMutableProperty1<Any, Any?>) ?: SimpleObjectProperty<SpeedType>()) as Property<SpeedType>
    }
}
