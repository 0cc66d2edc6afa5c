/*
 * Returns true only when the engine's workcell manager map has an entry for the item whose
 * category's main category is Peripherals; unmapped items and null categories give false.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory

    internal class PeripheralCategoryPredicate constructor(private val outer: ToggleActionContext) : Function1<WorkcellItem, Boolean> {
        override fun invoke(it: WorkcellItem): Boolean {
            return this.outer.outer.outer.outer.ioController.engine.workCellManager.map.get(it)?.category?.mainCategory == WorkcellMainCategory.Peripherals
        }
    }
