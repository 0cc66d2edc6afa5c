/*
 * Supplies a JavaFX property backed by one String member of the view model's current item.
 */
package dra.node.system

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

private class MainRoutineViewModelStringProperty(private val model: ItemViewModel<Any>, private val property: KMutableProperty1<Any, String>) : Function0<Property<String>> {
    /**
     * With no item, a new empty property is returned instead of null, so writes to it reach no
     * item.
     */
    override fun invoke(): Property<String> = model.item?.observable(property) ?: SimpleObjectProperty<String>()
}
