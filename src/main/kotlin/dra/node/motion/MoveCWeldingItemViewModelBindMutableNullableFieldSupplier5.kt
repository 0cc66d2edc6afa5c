/*
 * Supplies a property that wraps a nullable WeldingSpeedType member of the model's current item,
 * so callers always get a property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MoveCWeldingItemViewModelBindMutableNullableFieldSupplier5(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, WeldingSpeedType?>
) : () -> Property<WeldingSpeedType?> {

    override fun invoke(): Property<WeldingSpeedType?> {
        // A missing item yields a new unbound SimpleObjectProperty holding null rather than a null
        // result.
        return model.item?.observable(property) ?: SimpleObjectProperty()
    }
}
