/*
 * Supplies a JavaFX property over the given signal field of the model's current item, so callers
 * never receive null.
 */
package dra.node.skill

import dra.node.Signal
import dra.node.other.WaitNode
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class SignalPropertyProvider(private val model: ItemViewModel<WaitNode>,
                               private val property: KMutableProperty1<WaitNode, Signal?>)
  : () -> Property<Signal?> {
  override fun invoke(): Property<Signal?> {
    // With no item, an unattached empty property comes back, so writes to it reach no node.
    return model.item?.observable(property) ?: SimpleObjectProperty<Signal?>()
  }
}
