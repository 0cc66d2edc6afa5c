/*
 * Builds, on each call, a JavaFX property bound to the given Boolean field of the model's current
 * ForceNode.
 */
package dra.node.advanced

import javafx.beans.property.ObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class ForceNodeViewModelBindMutableFieldLambda13(
        private val model: ItemViewModel<ForceNode>,
        private val property: KMutableProperty1<ForceNode, Boolean>
) : kotlin.jvm.functions.Function0<ObjectProperty<Boolean>?> {
    /**
     * Reads model.item only when invoked, so a changed item is picked up; with no item it returns
     * null.
     */
    override operator fun invoke(): ObjectProperty<Boolean>? = model.item?.observable(property)
}
