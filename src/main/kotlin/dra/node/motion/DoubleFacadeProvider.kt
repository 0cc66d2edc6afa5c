/*
 * Acts as a no-argument function that yields an observable nullable-Double property for one
 * MoveNode member of the model's current item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class DoubleFacadeProvider(
    private val model: ItemViewModel<MoveNode>,
    private val property: KMutableProperty1<MoveNode, Double?>) :
    () -> Property<Double?> {
    override fun invoke(): Property<Double?> {
        // With no item, each call returns a new unattached empty property, so writes to it reach
        // no node.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
