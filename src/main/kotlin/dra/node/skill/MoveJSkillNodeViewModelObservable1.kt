/*
 * Wraps the given Boolean property of the view model's current item as a TornadoFX observable
 * property, or gives null when no item.
 */
package dra.node.skill

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class MoveJSkillNodeViewModelObservable1<S : Any>(
    private val viewModel: ItemViewModel<S>,
    private val property: KMutableProperty1<S, Boolean>
) : () -> ObjectProperty<Boolean>? {
    override fun invoke(): ObjectProperty<Boolean>? = viewModel.item?.observable(property)
}
