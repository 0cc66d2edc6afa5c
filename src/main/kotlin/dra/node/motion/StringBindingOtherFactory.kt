/*
 * Each call yields a JavaFX property over the model item's String field through TornadoFX
 * observable. With no item, it yields a new detached property whose writes reach no node.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class StringBindingOtherFactory(
    private val model: ItemViewModel<MoveCNode>,
    private val property: KMutableProperty1<MoveCNode, String?>
) : () -> Property<String> {
    /**
     * The field is String?, so this unchecked cast narrows the property's type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Property<String> =
        (model.item?.observable(property) ?: SimpleObjectProperty()) as Property<String>
}
