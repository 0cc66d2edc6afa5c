/*
 * On each call, supplies an observable over one Double field of the model's current item, and
 * never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class WayPointNodeViewModelLBindMutableNullableFieldObservable17(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, Double>
) : () -> Property<Double> {
  override fun invoke(): Property<Double> {
    // The item is read on every call; with no item, each call makes a new property holding null,
    // and writes to it reach no item.
    val item = model.item
    // Falls back to a detached property when there is no item
    return (if (item == null) null else item.observable(property)) ?: SimpleObjectProperty<Double>()
  }
}
