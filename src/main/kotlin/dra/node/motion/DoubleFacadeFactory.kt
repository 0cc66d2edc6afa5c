/*
 * Supplies a nullable Double property for one MoveCSegmentNode field, backed by that field on the
 * model's current item when there is one.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class DoubleFacadeFactory(
    private val model: ItemViewModel<MoveCSegmentNode>,
    private val property: KMutableProperty1<MoveCSegmentNode, Double?>
) : () -> Property<Double?> {

    override fun invoke(): Property<Double?> {
        val item = model.item
        return if (item != null) {
            item.observable(property)
        } else {
            // With no current item, returns a fresh property holding null that is tied to no node.
            SimpleObjectProperty<Double?>()
        }
    }
}
