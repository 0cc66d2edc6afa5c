/*
 * Each call yields a JavaFX property over the model item's SpeedType field through TornadoFX
 * observable. With no item, it yields a new detached empty property.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class SpeedTypeBindingFactory(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, SpeedType?>
) : () -> Property<SpeedType> {
    /**
     * The field is SpeedType?, so this unchecked cast narrows the property to non-null SpeedType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<SpeedType> =
        (model.item?.observable(property) ?: SimpleObjectProperty()) as Property<SpeedType>
}
