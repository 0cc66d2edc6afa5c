/*
 * On each call, supplies an observable over one String field of the model's current item, or null
 * when the model holds no item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class WayPointNodeViewModelLBindMutableFieldObservable1(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, String>
) : () -> ObjectProperty<String>? {
  override fun invoke(): ObjectProperty<String>? {
    // The item is read on every call, so the result follows whichever item the model holds now.
    val item = model.item
    return if (item == null) null else item.observable(property)
  }
}
