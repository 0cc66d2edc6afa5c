/*
 * Each call wraps one Boolean-typed Kotlin property of the model's current item as a JavaFX
 * property, reading the item afresh every time.
 */
package dra.node.advanced

import kotlin.reflect.KMutableProperty1
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable

class ItemPropertyProvider21(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<*, *>
) : () -> Property<Boolean> {
    override fun invoke():Property<Boolean> {
        // With no item, a fresh SimpleObjectProperty holding null is returned, tied to no item.
        return model.item?.observable(
            property as KMutableProperty1<Any, Boolean>
        ) ?: SimpleObjectProperty()
    }
}
