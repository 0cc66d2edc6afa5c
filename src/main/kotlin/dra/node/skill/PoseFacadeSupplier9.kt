/*
 * Supplies a JavaFX property for one nullable Double member of the model's current Pose, built
 * with observable on that member reference.
 */
package dra.node.skill

import dra.node.Pose
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

/** Kotlin anonymous class used by the initializer of the property facade. */
internal class PoseFacadeSupplier9(
  private val model: ItemViewModel<Pose>,
  private val property: KMutableProperty1<Pose, Double?>
) : () -> Property<Double> {
  /**
   * With no item, a new unbound property holding null is returned, and the unchecked cast narrows
   * Double? to Double.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Property<Double> = (model.item?.observable(property) ?: SimpleObjectProperty<Double>()) as Property<Double>
}
