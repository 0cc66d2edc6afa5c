/*
 * Handles a selected end-effector item by having the view push the EndEffector category inside fx.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.fx.fx

class EndEffectorItemSelected(private val view: WorkCellManagerView) : (WorkcellItem) -> Unit {
    override fun invoke(item: WorkcellItem) {
        fx {
            // toList() passes a snapshot of the list, not the live one.
            view.pushMainSub(WorkcellMainCategory.EndEffector, view.endEffectList.toList(), item)
        }
    }
}
