/*
 * On each call, wraps the given String property of the model's current RepeatNode as an
 * ObjectProperty; null when no item is set.
 */
package dra.node.statement

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

public class RepeatViewModelObservable15(private val model: ItemViewModel<RepeatNode>, private val property: KMutableProperty1<RepeatNode, String>) : () -> ObjectProperty<String>? {
  public override fun invoke(): ObjectProperty<String>? = model.item?.observable(property)
}
