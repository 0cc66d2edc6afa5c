/*
 * Looks up on each call the property TornadoFX exposes for one String field of the model's current
 * item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableStringField(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<String> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<String> {
        // No item yields a new empty property every time, holding null, and nothing written to it
        // persists.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<String>
    }
}
