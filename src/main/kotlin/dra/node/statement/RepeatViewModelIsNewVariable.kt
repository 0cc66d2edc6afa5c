/*
 * True only when the RepeatType property's current value is COUNT; null or any other value gives
 * false.
 */
package dra.node.statement

import javafx.beans.property.Property

internal object RepeatViewModelIsNewVariable : (Property<RepeatNode.RepeatType>) -> kotlin.Boolean {
  public override fun invoke(property: Property<RepeatNode.RepeatType>): kotlin.Boolean = (property.getValue() == RepeatNode.RepeatType.COUNT)
}
