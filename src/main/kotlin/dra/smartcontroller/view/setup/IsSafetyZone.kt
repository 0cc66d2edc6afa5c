package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone

object IsSafetyZone : (WorkcellItem) -> Boolean {

    /**
     * True for SafetyZone instances, subclasses included.
     */
    override fun invoke(it: WorkcellItem) = it is SafetyZone
}
