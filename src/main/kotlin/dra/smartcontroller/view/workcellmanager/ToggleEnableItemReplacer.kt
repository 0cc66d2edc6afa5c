/*
 * A UnaryOperator, usable with replaceAll, that puts newItem in place of any element with the same
 * id and returns every other element unchanged.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem

import java.util.function.UnaryOperator

class ToggleEnableItemReplacer(private val newItem: WorkcellItem) : UnaryOperator<WorkcellItem> {
    override fun apply(t: WorkcellItem) : WorkcellItem = if(t.id == newItem.id) newItem else t
}
