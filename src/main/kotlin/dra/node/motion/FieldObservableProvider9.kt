/*
 * Returns, when invoked, an observable ObjectProperty for the configured String field of whichever
 * MoveNode the view model currently holds.
 */
package dra.node.motion

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

class FieldObservableProvider9(
    private val model: ItemViewModel<MoveNode>,
    private val property: KMutableProperty1<MoveNode, String?>
) : () -> ObjectProperty<String?>? {
    /**
     * The safe call yields null when the model holds no item, so callers must handle a missing
     * property.
     */
    override fun invoke(): ObjectProperty<String?>? = model.item?.observable(property)
}
