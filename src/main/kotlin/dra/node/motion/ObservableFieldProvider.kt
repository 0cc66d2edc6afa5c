/*
 * Supplies a String property for one field of the view model's current item, looked up afresh on
 * each call.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class ObservableFieldProvider(
    private val viewModel: ItemViewModel<*>,
    private val property: KMutableProperty1<Any, String?>
) : () -> Property<String?> {
    /**
     * With no item loaded, this returns a new detached property whose edits reach no item.
     */
    override fun invoke(): Property<String?> = viewModel.item?.observable(property) ?: SimpleObjectProperty()
}
