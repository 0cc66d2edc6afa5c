/*
 * Predicate that is true when the property currently holds END_EFFECTOR_WEIGHT; a null value gives
 * false.
 */
package dra.node.other

import dra.node.other.SetNode.SetType.END_EFFECTOR_WEIGHT

import javafx.beans.property.Property

internal object SetNodeViewIsEndEffectorWeight : (Property<SetNode.SetType>) -> Boolean {
	override fun invoke(p: Property<SetNode.SetType>) = p.value == END_EFFECTOR_WEIGHT
}
