/*
 * True only when the RepeatType property currently holds SEL_VARIABLE; null or any other value
 * gives false.
 */
package dra.node.statement

import javafx.beans.property.Property

internal object RepeatViewModelIsSelVariable : (Property<RepeatNode.RepeatType>) -> kotlin.Boolean {
  public override fun invoke(property: Property<RepeatNode.RepeatType>): kotlin.Boolean = (property.getValue() == RepeatNode.RepeatType.SEL_VARIABLE)
}
