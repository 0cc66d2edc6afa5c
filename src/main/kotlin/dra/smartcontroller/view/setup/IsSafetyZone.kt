/*
 * Singleton predicate that keeps only safety zones when filtering workcell items.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone

object IsSafetyZone : (WorkcellItem) -> Boolean {

    /**
     * True for SafetyZone instances, subclasses included.
     */
    override fun invoke(item: WorkcellItem) = item is SafetyZone
}
