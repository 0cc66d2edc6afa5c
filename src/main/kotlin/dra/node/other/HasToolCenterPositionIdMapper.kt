/*
 * Maps any workcell item to its id, whatever type the item has.
 */
package dra.node.other

import dra.dsl.workcell.WorkcellItem

import java.util.UUID

internal object HasToolCenterPositionIdMapper : (WorkcellItem) -> UUID {
	override fun invoke(item: WorkcellItem) = item.id
}
