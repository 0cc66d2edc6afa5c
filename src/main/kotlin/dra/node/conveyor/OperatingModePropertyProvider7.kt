/*
 * Supplies, as a no-argument function, a JavaFX Property for one OperatingMode field of whichever
 * ConveyorNode the view model currently holds.
 */
package dra.node.conveyor

import dra.node.motion.OperatingMode
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class OperatingModePropertyProvider7(private val model: ItemViewModel<ConveyorNode>,
                                              private val property: KMutableProperty1<ConveyorNode, OperatingMode>) : () -> Property<OperatingMode> {
  override fun invoke(): Property<OperatingMode> {
    // The item is read again on every call, so a later item swap is picked up; with no item, a new
    // empty property holding null is returned.
    return model.item?.observable(property) ?: SimpleObjectProperty<OperatingMode>()
  }
}
