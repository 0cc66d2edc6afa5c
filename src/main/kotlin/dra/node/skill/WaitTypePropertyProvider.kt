/*
 * Supplies a JavaFX property over the given wait type field of the model's current item.
 */
package dra.node.skill

import dra.node.other.WaitNode
import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class WaitTypePropertyProvider(private val model: ItemViewModel<WaitNode>,
                               private val property: KMutableProperty1<WaitNode, WaitNode.WaitType?>)
  : () -> ObjectProperty<WaitNode.WaitType?>? {
  override fun invoke(): ObjectProperty<WaitNode.WaitType?>? {
    // Null when the model holds no item, so callers must handle null.
    return model.item?.observable(property)
  }
}
