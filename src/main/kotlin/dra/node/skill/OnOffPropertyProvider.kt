/*
 * Supplies a JavaFX property over the given nullable OnOff field of the model's current item. It
 * returns null while the model holds no item, so each caller must handle null.
 */
package dra.node.skill

import dra.node.OnOff
import dra.node.other.WaitNode
import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class OnOffPropertyProvider(private val model: ItemViewModel<WaitNode>,
                               private val property: KMutableProperty1<WaitNode, OnOff?>)
  : () -> ObjectProperty<OnOff?>? {
  override fun invoke(): ObjectProperty<OnOff?>? {
    return model.item?.observable(property)
  }
}
