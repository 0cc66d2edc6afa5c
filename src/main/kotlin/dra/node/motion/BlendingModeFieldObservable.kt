/*
 * On each call, returns the model's current item's BlendingMode field as an observable property,
 * or a new detached empty property when no item is selected.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class BlendingModeFieldObservable(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, BlendingMode>
) : () -> Property<BlendingMode> {
    override fun invoke(): Property<BlendingMode> = model.item?.observable(property) ?: SimpleObjectProperty()
}
