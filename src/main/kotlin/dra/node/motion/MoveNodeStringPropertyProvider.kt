/*
 * Function object giving the String property that a KMutableProperty1 names on the ItemViewModel's
 * current item, obtained via tornadofx observable.
 */
package dra.node.motion

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KMutableProperty1
import tornadofx.ItemViewModel
import tornadofx.observable

internal class MoveNodeStringPropertyProvider(
        private val model: ItemViewModel<*>,
        private val property: KMutableProperty1<*, *>) : () -> Property<String> {

    // Uses a detached property while the model has no item
    override fun invoke(): Property<String> {
        // Both casts are unchecked, so a reference of the wrong value type fails only later, when
        // the returned property is read or written.
        return (model.item?.observable(property as KMutableProperty1<Any, Any?>) ?: SimpleObjectProperty<String>()) as Property<String>
    }
}
