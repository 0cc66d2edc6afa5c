/*
 * On each call, supplies an observable property for the given String field of the model's current
 * item.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

internal class BindMutableFieldValueProvider9(
    private val model: ItemViewModel<MoveLNode>,
    private val property: KMutableProperty1<MoveLNode, String>
) : () -> ObjectProperty<String>? {
    override fun invoke(): ObjectProperty<String>? {
        // This is null while the model holds no item.
        return model.item?.observable(property)
    }
}
