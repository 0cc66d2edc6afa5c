/*
 * Predicate that is true only for workcell items implementing IsToolShape.
 */
package dra.node.other

import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem

internal object IsToolShapeFilter : (WorkcellItem) -> Boolean {
	override fun invoke(item: WorkcellItem) = item is IsToolShape
}
