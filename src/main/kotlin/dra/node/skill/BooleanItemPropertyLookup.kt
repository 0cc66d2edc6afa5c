/*
 * Looks up, on each call, a Boolean JavaFX property over the given Kotlin property of the view
 * model's current item.
 */
package dra.node.skill

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BooleanItemPropertyLookup(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
) : () -> ObjectProperty<Boolean>? {
    /**
     * Returns null when the model has no item.
     */
    override fun invoke() =
        model.item?.observable(
            property as KMutableProperty1<Any, Boolean>
        )
}
