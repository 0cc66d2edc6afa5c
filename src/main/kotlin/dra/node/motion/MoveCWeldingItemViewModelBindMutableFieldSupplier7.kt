/*
 * Supplies an ObjectProperty that wraps one String member of the model's current item, or null
 * when the model holds no item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MoveCWeldingItemViewModelBindMutableFieldSupplier7(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, String>
) : () -> ObjectProperty<String>? {

    override fun invoke(): ObjectProperty<String>? {
        return model.item?.observable(property)
    }
}
