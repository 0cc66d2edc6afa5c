/*
 * Supplies a JavaFX property backed by the RepeatType member of the view model's current item.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MainRoutineViewModelRepeatTypeProperty(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, MainRoutine.RepeatType>) : Function0<Property<MainRoutine.RepeatType>> {
    /**
     * Without an item, the result is a new property holding null that is tied to no item, so
     * callers never receive null.
     */
    override fun invoke(): Property<MainRoutine.RepeatType> = model.item?.observable(property) ?: SimpleObjectProperty<MainRoutine.RepeatType>()
}
