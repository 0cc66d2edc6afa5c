/*
 * Resolves a Boolean JavaFX property for the given Kotlin property on whatever item the view model
 * holds at call time.
 */
package dra.node.skill

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class BooleanItemPropertyLookupSecond(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
) : () -> ObjectProperty<Boolean>? {
    /**
     * Yields null if no item is set; the unchecked cast requires the property to hold a Boolean.
     */
    override fun invoke() =
        model.item?.observable(
            property as KMutableProperty1<Any, Boolean>
        )
}
