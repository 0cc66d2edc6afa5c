/*
 * On each call, turns the given Kotlin property of the model's current item into a JavaFX property
 * of Double.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ItemDoublePropertyA(
  private val model: ItemViewModel<*>,
  private val property: KMutableProperty1<*, *>
) : () -> Property<Double> {
  override fun invoke(): Property<Double> {
    // When the model has no item, a fresh empty property holding null is returned instead.
    return model.item?.observable(property as KMutableProperty1<Any, Double>)
      ?: SimpleObjectProperty<Double>()
  }
}
