/*
 * Predicate that tests whether the property's current set type is SPEED_OVERRIDE; a null value
 * gives false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.SPEED_OVERRIDE

import javafx.beans.property.Property

internal object SetNodeViewIsSpeedOverride : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) =
			p.value == SPEED_OVERRIDE
}
