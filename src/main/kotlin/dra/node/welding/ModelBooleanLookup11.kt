/*
 * Each call wraps the given Boolean property of the model's current item in an ObjectProperty, or
 * returns null while the model holds no item.
 */
package dra.node.welding

import javafx.beans.property.ObjectProperty

import kotlin.reflect.KMutableProperty1

import tornadofx.ItemViewModel
import tornadofx.observable

class ModelBooleanLookup11<in M : ItemViewModel<*>>(private val model: M, private val property: KMutableProperty1<Any, Boolean?>) : () -> ObjectProperty<Boolean?>?
{
    override fun invoke(): ObjectProperty<Boolean?>? = model.item?.observable(property)
}
