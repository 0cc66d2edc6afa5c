/*
 * Handles a selected robot item by having the view push the Robot category inside fx.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.fx.fx

class RobotItemSelected(private val view: WorkCellManagerView) : (WorkcellItem) -> Unit {
    override fun invoke(item: WorkcellItem) {
        fx {
            // The robot list is copied when the block runs.
            view.pushMainSub(WorkcellMainCategory.Robot, view.robotList.toList(), item)
        }
    }
}
