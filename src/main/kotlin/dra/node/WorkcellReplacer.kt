/*
 * Operator that returns the new item in place of any item with the same id, else the item
 * unchanged.
 */
package dra.node

import dra.dsl.workcell.WorkcellItem

import java.util.function.UnaryOperator

class WorkcellReplacer<T>(private val newItem: WorkcellItem) : UnaryOperator<WorkcellItem> {
    override fun apply(item: WorkcellItem): WorkcellItem {
        // If several items share that id, each is replaced by the same newItem instance.
        return if (item.id == newItem.id) {
            newItem
        } else item
    }

}
