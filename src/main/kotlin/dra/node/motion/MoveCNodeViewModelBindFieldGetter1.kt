/*
 * On each call, returns a property backed by one String member of the model's current MoveCNode
 * item, or null when no item is set.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveCNodeViewModelBindFieldGetter1(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<Any, String>
) : () -> ObjectProperty<String>? {

    override fun invoke(): ObjectProperty<String>? {

        return model.item?.observable(property)
    }

}
