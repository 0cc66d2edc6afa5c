/*
 * A function object that yields a JavaFX Property for one String field of the model's current
 * MoveLNode, via TornadoFX's observable.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

class StringFacadeFactory(
    private val model: ItemViewModel<MoveLNode>,
    private val property: KMutableProperty1<MoveLNode, String>
) : () -> Property<String> {
    /**
     * Each call builds its result anew; with no item it returns an unattached empty property.
     */
    override fun invoke(): Property<String> = model.item?.observable(property) ?: SimpleObjectProperty<String>()
}
