/*
 * Returns the tornadofx observable for a String field of the model's current MoveSNode, or null
 * when the model has no item selected.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BindMutableFieldLookup9(private val model: ItemViewModel<MoveSNode>,
                              private val property: KMutableProperty1<MoveSNode, String>): () -> ObjectProperty<String>? {
  override fun invoke(): ObjectProperty<String>? {
    return model.item?.observable(property)
  }
}
