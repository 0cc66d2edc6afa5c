/*
 * On each call, builds a JavaFX property for the given Kotlin property of the model's current
 * item. The item is looked up each time, so the result tracks whichever item is set at that
 * moment.
 */
package dra.node.skill

import dra.node.motion.OperatingMode
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ItemOperatingModePropertyProvider(
  private val model: ItemViewModel<*>,
  private val property: KMutableProperty1<*, *>
) : () -> Property<OperatingMode> {
  override fun invoke(): Property<OperatingMode> {
    // With no item, a new property holding null is returned, unconnected to any item.
    return model.item?.observable(property as KMutableProperty1<Any, OperatingMode>)
      ?: SimpleObjectProperty<OperatingMode>()
  }
}
