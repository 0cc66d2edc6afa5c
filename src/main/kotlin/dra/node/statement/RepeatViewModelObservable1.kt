/*
 * Builds, when invoked, a JavaFX ObjectProperty over the given RepeatType property of the model's
 * current item, or returns null while the model holds no item.
 */
package dra.node.statement

import javafx.beans.property.ObjectProperty
import tornadofx.ItemViewModel
import tornadofx.observable
import kotlin.reflect.KMutableProperty1

public class RepeatViewModelObservable1(private val model: ItemViewModel<RepeatNode>, private val property: KMutableProperty1<RepeatNode, RepeatNode.RepeatType>) : () -> ObjectProperty<RepeatNode.RepeatType>? {
  public override fun invoke(): ObjectProperty<RepeatNode.RepeatType>? = model.item?.observable(property)
}
