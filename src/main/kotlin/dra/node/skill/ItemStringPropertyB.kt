/*
 * Each call reads the model's current item and wraps the given String property of it as a JavaFX
 * property.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ItemStringPropertyB(
  private val model: ItemViewModel<*>,
  private val property: KMutableProperty1<*, *>
) : () -> Property<String> {
  override fun invoke(): Property<String> {
    // If the model has no item, returns a new detached property holding null.
    return model.item?.observable(property as KMutableProperty1<Any, String>)
      ?: SimpleObjectProperty<String>()
  }
}
