package dra.node.motion

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

//observes the field of the current item, or gives null when there is no item
internal class FieldObservable(private val model: ItemViewModel<*>, private val property: KMutableProperty1<Any, String?>): () -> ObjectProperty<String?>? {
    /**
     * With no current item this returns null instead of throwing, so callers must handle null.
     */
    override fun invoke() = model.item?.observable(property)
}
