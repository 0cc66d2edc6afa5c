/*
 * Uses the license to decide which workcell items are usable: a SmartVisionCamera needs
 * enableVision set, and every other item is always usable.
 */
package dra.smartcontroller.view

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera

fun LicenseController.isUsable(item: WorkcellItem): Boolean {
    return when (item) {
        is SmartVisionCamera -> enableVision.value
        else -> true
    }
}
