/*
 * A function object that yields a JavaFX Property for one SpeedType field of the model's current
 * MoveLNode, via TornadoFX's observable.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class SpeedTypeFacadeFactory(
    private val model: ItemViewModel<MoveLNode>,
    private val property: KMutableProperty1<MoveLNode, SpeedType>
) : () -> Property<SpeedType> {
    /**
     * With no item in the model, a fresh empty SimpleObjectProperty comes back, tied to no node,
     * so writes to it reach nothing.
     */
    override fun invoke(): Property<SpeedType> = model.item?.observable(property) ?: SimpleObjectProperty<SpeedType>()
}
