/*
 * Resolves, at each invocation, the String property behind a KMutableProperty1 on the current item
 * of an ItemViewModel, using tornadofx observable.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class MoveNodeStringPropertyProvider2(
        private val model: ItemViewModel<*>,
        private val property: KMutableProperty1<*, *>) : () -> Property<String> {

    // Uses a detached property while the model has no item
    override fun invoke(): Property<String> {
        // With no item, a new unattached SimpleObjectProperty is returned on every call, so values
        // set on it are not kept anywhere.
        return (model.item?.observable(property as KMutableProperty1<Any, Any?>) ?: SimpleObjectProperty<String>()) as Property<String>
    }
}
