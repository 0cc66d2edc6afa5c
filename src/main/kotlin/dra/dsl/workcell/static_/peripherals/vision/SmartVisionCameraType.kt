/*
 * Describes SmartVisionCamera items as a singleton type in the Vision peripherals category,
 * released and with an empty port set.
 */
package dra.dsl.workcell.static_.peripherals.vision

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Extends WorkcellType directly and sets each field itself, the same fields StaticWorkcellType
 * would take as constructor arguments.
 */
object SmartVisionCameraType : WorkcellType<SmartVisionCamera>() {
    override val category = PeripheralsCategory.Vision
    override val itemClass = SmartVisionCamera::class
    override val order = 1
    override val nameCode = "W_TP_00940_01"
    override val iconCode = "smartVisionCamera"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
