/*
 * Each call reads model.item again and wraps the given String field in a TornadoFX observable. It
 * yields null while the model has no item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class MoveSJNodeBindFieldProperty(private val model: ItemViewModel<MoveSJNode>,
                                  private val property: KMutableProperty1<MoveSJNode, String>) : () -> ObjectProperty<String>? {
    override operator fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
}
