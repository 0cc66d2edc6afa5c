/*
 * Supplies an observable property for the given nullable WeldingSpeedType field of the model's
 * current item, and never returns null.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

internal class BindMutableNullableFieldValueProvider5(
    private val model: ItemViewModel<MoveLNode>,
    private val property: KMutableProperty1<MoveLNode, WeldingSpeedType?>
) : () -> Property<WeldingSpeedType?> {
    /**
     * With no item, it returns a new, unattached property whose value starts as null.
     */
    override fun invoke(): Property<WeldingSpeedType?> =
        model.item?.observable(property) ?: SimpleObjectProperty<WeldingSpeedType?>()
}
