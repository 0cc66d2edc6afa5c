/*
 * Supplies, as a no-argument function, a JavaFX Property for one String field of whichever
 * ConveyorNode the view model currently holds.
 */
package dra.node.conveyor

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class StringPropertyProvider5(private val model: ItemViewModel<ConveyorNode>,
                                       private val property: KMutableProperty1<ConveyorNode, String>) : () -> Property<String> {
  override fun invoke(): Property<String> {
    // The item is read again on every call; with no item loaded, a new empty property is returned
    // that is tied to no node.
    return model.item?.observable(property) ?: SimpleObjectProperty<String>()
  }
}
