/*
 * Supplies a JavaFX property over the given Double field of the model's current item. It returns
 * null when the model holds no item, so callers must check.
 */
package dra.node.skill

import dra.node.other.WaitNode
import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class SecPropertyProvider(private val model: ItemViewModel<WaitNode>,
                               private val property: KMutableProperty1<WaitNode, Double>)
  : () -> ObjectProperty<Double>? {
  override fun invoke(): ObjectProperty<Double>? {
    return model.item?.observable(property)
  }
}
