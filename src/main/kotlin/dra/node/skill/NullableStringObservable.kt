/*
 * Gives a property over the item's nullable String field, falling back to a new empty property
 * when no item is set.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableStringObservable(private val model: ItemViewModel<*>, private val fieldProperty: KMutableProperty1<Any, String?>) : () -> Property<String?> {
  override fun invoke(): Property<String?> {
    return model.item?.observable(fieldProperty) ?: SimpleObjectProperty<String?>()
  }
}
