/*
 * Acts as a no-argument function returning an observable nullable-Double property for a MoveNode
 * member of the model's item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class SecondDoubleFacadeProvider(private val model: ItemViewModel<MoveNode>,
    private val property: KMutableProperty1<MoveNode, Double?>) : () -> Property<Double?> {
    override fun invoke(): Property<Double?> {
        // Without an item, a fresh empty property is returned on every call and stays unattached.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
