/*
 * Predicate that tests whether the property's current set type is TOOL_CENTER_POSITION; a null
 * value gives false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.TOOL_CENTER_POSITION

import javafx.beans.property.Property

internal object SetNodeViewIsToolCenterPosition : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) =
			p.value == TOOL_CENTER_POSITION
}
