/*
 * Resolves, at call time, the observable property for one Double field of whichever item the model
 * currently holds.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class NullableDoubleFieldSecond(
    private val model: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, *>
) : () -> Property<Double?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<Double?> {
        // An empty model yields a fresh unshared property rather than null, so edits to it are
        // lost.
        val item = model.item ?: return SimpleObjectProperty()
        return item.observable(property) as Property<Double?>
    }
}
