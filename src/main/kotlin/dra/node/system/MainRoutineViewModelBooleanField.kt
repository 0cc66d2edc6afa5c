/*
 * Exposes one Boolean member of the view model's current item as a JavaFX property, or returns
 * null when no item is set.
 */
package dra.node.system

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MainRoutineViewModelBooleanField(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, Boolean>) : Function0<ObjectProperty<Boolean>?> {
    override fun invoke(): ObjectProperty<Boolean>? = model.item?.observable(property)
}
