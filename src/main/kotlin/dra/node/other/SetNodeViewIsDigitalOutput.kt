/*
 * Predicate that is true when the property currently holds DIGITAL_OUTPUT; a null value gives
 * false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.DIGITAL_OUTPUT

import javafx.beans.property.Property

internal object SetNodeViewIsDigitalOutput : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) = p.value == DIGITAL_OUTPUT
}
