/*
 * Acts as a no-argument function returning an observable SpeedType property for one MoveNode
 * member of the model's current item.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class SpeedTypeFacadeProvider(
    private val model: ItemViewModel<MoveNode>,
    private val property: KMutableProperty1<MoveNode, SpeedType?>) :
    () -> Property<SpeedType?> {
    override fun invoke(): Property<SpeedType?> {
        // When the model holds no item, each call returns a new empty property that is linked to
        // no node.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
