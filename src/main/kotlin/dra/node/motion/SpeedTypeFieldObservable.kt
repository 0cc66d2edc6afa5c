/*
 * On each call, returns the SpeedType field of the model's current item as a property, or a newly
 * created empty property when none exists.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class SpeedTypeFieldObservable(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, SpeedType>
) : () -> Property<SpeedType> {
    override fun invoke(): Property<SpeedType> = model.item?.observable(property) ?: SimpleObjectProperty()
}
