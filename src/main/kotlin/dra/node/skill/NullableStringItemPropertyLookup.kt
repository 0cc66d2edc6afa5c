/*
 * Gives a String JavaFX property over the given Kotlin property of the model's current item, never
 * returning null.
 */
package dra.node.skill

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class NullableStringItemPropertyLookup(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
) : () -> Property<String> {
    /**
     * Without an item, a fresh empty property is returned, and writes to it reach no item.
     */
    override fun invoke(): Property<String> =
        model.item?.observable(
            property as KMutableProperty1<Any, String>
        ) ?: SimpleObjectProperty()
}
