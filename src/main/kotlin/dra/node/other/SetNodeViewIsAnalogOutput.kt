/*
 * Predicate that is true when the property currently holds ANALOG_OUTPUT; a null value gives
 * false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.ANALOG_OUTPUT

import javafx.beans.property.Property

internal object SetNodeViewIsAnalogOutput : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) = p.value == ANALOG_OUTPUT
}
