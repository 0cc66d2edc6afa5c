/*
 * Matches items the workcell manager maps to a Peripherals main category; an unmapped item or
 * missing category compares null, giving false.
 */
package dra.smartcontroller.view.task

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory

class IsUseEncoderItem(private val controller : TaskImportExportController ) : (WorkcellItem) -> Boolean {
    override fun invoke(item: WorkcellItem): Boolean {
        return controller.io.engine.workCellManager.map[item]?.category?.mainCategory == WorkcellMainCategory.Peripherals
    }
}
