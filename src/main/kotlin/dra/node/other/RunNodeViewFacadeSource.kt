/*
 * Gives the property to observe for one UUID field of the view model's current RunNode. When an
 * item is set, it wraps that Kotlin property with TornadoFX observable. Otherwise it returns a
 * fresh empty property, so callers get a non-null Property in both cases.
 */
package dra.node.other

import java.util.UUID
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

private class RunNodeViewFacadeSource(
    private val viewModel: ItemViewModel<RunNode>,
    private val property: KMutableProperty1<RunNode, UUID?>
) : () -> Property<UUID?> {
    override fun invoke() = viewModel.item?.observable(property) ?: SimpleObjectProperty<UUID?>()
}
