/*
 * Each call wraps the given String property of the model's current item in an ObjectProperty, or
 * returns null while the model holds no item.
 */
package dra.node.welding

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ModelStringLookup7<in M : ItemViewModel<*>>(private val model: M, private val property: KMutableProperty1<Any, String?>) : () -> ObjectProperty<String?>?
{
    override fun invoke(): ObjectProperty<String?>? = model.item?.observable(property)
}
