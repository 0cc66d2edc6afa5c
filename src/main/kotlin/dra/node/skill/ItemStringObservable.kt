/*
 * Each call yields a property over a String field of the model's current item; null means no item.
 */
package dra.node.skill

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class ItemStringObservable(private val model: ItemViewModel<*>, private val fieldProperty: KMutableProperty1<Any, String>) : () -> ObjectProperty<String>? {
  override fun invoke(): ObjectProperty<String>? {
    return model.item?.observable(fieldProperty)
  }
}
