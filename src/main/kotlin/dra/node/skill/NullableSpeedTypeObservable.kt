/*
 * Gives a property for the item's nullable SpeedType field, or a new, unattached empty property
 * when the model has no item.
 */
package dra.node.skill

import dra.node.motion.SpeedType
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableSpeedTypeObservable(private val model: ItemViewModel<*>, private val fieldProperty: KMutableProperty1<Any, SpeedType?>) : () -> Property<SpeedType?> {
  override fun invoke(): Property<SpeedType?> {
    return model.item?.observable(fieldProperty) ?: SimpleObjectProperty<SpeedType?>()
  }
}
