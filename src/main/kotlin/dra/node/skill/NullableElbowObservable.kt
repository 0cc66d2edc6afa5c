/*
 * Returns a property for the item's nullable Elbow field; with no item it hands back a new empty
 * property, never null.
 */
package dra.node.skill

import dra.node.motion.Elbow
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableElbowObservable(private val model: ItemViewModel<*>, private val fieldProperty: KMutableProperty1<Any, Elbow?>) : () -> Property<Elbow?> {
  override fun invoke(): Property<Elbow?> {
    return model.item?.observable(fieldProperty) ?: SimpleObjectProperty<Elbow?>()
  }
}
