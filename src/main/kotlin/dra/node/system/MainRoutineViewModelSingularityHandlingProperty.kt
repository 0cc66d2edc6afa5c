/*
 * Supplies a JavaFX property backed by the SingularityHandling member of the view model's current
 * item.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MainRoutineViewModelSingularityHandlingProperty(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, MainRoutine.SingularityHandling>) : Function0<Property<MainRoutine.SingularityHandling>> {
    /**
     * Without an item, the result is a new property holding null that is tied to no item, so
     * callers never receive null but their writes are not stored.
     */
    override fun invoke(): Property<MainRoutine.SingularityHandling> = model.item?.observable(property) ?: SimpleObjectProperty<MainRoutine.SingularityHandling>()
}
