/*
 * Maps a workcell item to its name, for use as a selector function.
 */
package dra.node.system

import dra.dsl.workcell.WorkcellItem

object WorkcellItemNameSelector : Function1<WorkcellItem, String> {
    override fun invoke(item: WorkcellItem): String = item.name
}
