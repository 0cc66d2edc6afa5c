/*
 * Predicate that is true when the property currently holds TOOL_SHAPE; a null value gives false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.TOOL_SHAPE

import javafx.beans.property.Property

internal object SetNodeViewIsToolShape : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) = p.value == TOOL_SHAPE
}
