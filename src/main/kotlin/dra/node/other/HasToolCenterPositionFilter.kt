/*
 * Predicate that accepts a workcell item only when it implements HasToolCenterPosition and rejects
 * every other item.
 */
package dra.node.other

import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem

internal object HasToolCenterPositionFilter : (WorkcellItem) -> Boolean {
	override fun invoke(item: WorkcellItem) = item is HasToolCenterPosition
}
