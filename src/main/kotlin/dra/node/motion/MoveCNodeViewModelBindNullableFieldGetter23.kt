/*
 * Returns a property backed by one Double member of the model's current MoveCNode item, or a new
 * empty SimpleObjectProperty on each call when no item is set, so it never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class MoveCNodeViewModelBindNullableFieldGetter23(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<Any, Double>
) : () -> Property<Double> {

    override fun invoke(): Property<Double> {

        return model.item?.observable(property) ?: SimpleObjectProperty()
    }

}
