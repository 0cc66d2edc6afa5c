/*
 * On each call, builds a JavaFX property for the given Kotlin property of the model's current
 * item. The item is read anew every time, so the result follows whichever item is set when
 * invoked.
 */
package dra.node.skill

import dra.node.motion.BlendingMode
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ItemBlendingModePropertyProvider(
  private val model: ItemViewModel<*>,
  private val property: KMutableProperty1<*, *>
) : () -> Property<BlendingMode> {
  override fun invoke(): Property<BlendingMode> {
    // With no item, a new empty property is returned that holds null and is linked to nothing.
    return model.item?.observable(property as KMutableProperty1<Any, BlendingMode>)
      ?: SimpleObjectProperty<BlendingMode>()
  }
}
