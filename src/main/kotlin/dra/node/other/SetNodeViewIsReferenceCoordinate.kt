/*
 * Predicate that tests whether the property's current set type is REFERENCE_COORDINATE; a null
 * value gives false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.REFERENCE_COORDINATE

import javafx.beans.property.Property

internal object SetNodeViewIsReferenceCoordinate : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) =
			p.value == REFERENCE_COORDINATE
}
