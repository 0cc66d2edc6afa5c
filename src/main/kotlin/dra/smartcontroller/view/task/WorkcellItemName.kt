/*
 * Maps a workcell item to its name, which is never null.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.WorkcellItem

internal object WorkcellItemName : (WorkcellItem) -> String {
    override fun invoke(item: WorkcellItem): String {
        return item.name
    }
}
