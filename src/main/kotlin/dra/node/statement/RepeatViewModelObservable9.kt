/*
 * Wraps the given Int property of whichever RepeatNode the model holds when invoked; the safe call
 * yields null if there is none.
 */
package dra.node.statement

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

public class RepeatViewModelObservable9(private val model: ItemViewModel<RepeatNode>, private val property: KMutableProperty1<RepeatNode, Int>) : () -> ObjectProperty<Int>? {
  public override fun invoke(): ObjectProperty<Int>? = model.item?.observable(property)
}
