/*
 * On each call, returns a property backed by one Boolean member of the model's current MoveCNode
 * item, or null when no item is set.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveCNodeViewModelBindFieldGetter3(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<Any, Boolean>
) : () -> ObjectProperty<Boolean>? {

    override fun invoke(): ObjectProperty<Boolean>? {

        return model.item?.observable(property)
    }

}
