/*
 * Each call turns the given Kotlin property of the model's current item into a JavaFX property of
 * Position. The item is read fresh on every invocation.
 */
package dra.node.skill

import dra.node.motion.Position
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ItemPositionPropertyProvider(
  private val model: ItemViewModel<*>,
  private val property: KMutableProperty1<*, *>
) : () -> Property<Position> {
  override fun invoke(): Property<Position> {
    // When the model has no item, a new empty property holding null is returned.
    return model.item?.observable(property as KMutableProperty1<Any, Position>)
      ?: SimpleObjectProperty<Position>()
  }
}
