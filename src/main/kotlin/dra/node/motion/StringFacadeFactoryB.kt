/*
 * Supplies a nullable String property for one MoveCSegmentNode field, backed by that field on the
 * model's current item when it is set.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class StringFacadeFactoryB(
    private val model: ItemViewModel<MoveCSegmentNode>,
    private val property: KMutableProperty1<MoveCSegmentNode, String?>
) : () -> Property<String?> {

    override fun invoke(): Property<String?> {
        val item = model.item
        return if (item != null) {
            item.observable(property)
        } else {
            // When the model has no item, returns a new property holding null and tied to no node.
            SimpleObjectProperty<String?>()
        }
    }
}
