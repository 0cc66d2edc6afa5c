/*
 * Stateless predicate that is true for every workcell item that is not a SmartVisionCamera.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera

object IsNotSmartVisionCamera : (WorkcellItem) -> Boolean {

    override fun invoke(item: WorkcellItem) = item !is SmartVisionCamera
}
