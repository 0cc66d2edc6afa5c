/*
 * Returns a property for the item's nullable Wrist field; without an item a new empty property is
 * returned instead of null.
 */
package dra.node.skill

import dra.node.motion.Wrist
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableWristObservable(private val model: ItemViewModel<*>, private val fieldProperty: KMutableProperty1<Any, Wrist?>) : () -> Property<Wrist?> {
  override fun invoke(): Property<Wrist?> {
    return model.item?.observable(fieldProperty) ?: SimpleObjectProperty<Wrist?>()
  }
}
