package dra.dsl.workcell.static_.peripherals.vision

import dra.dsl.workcell.CalibrationInfo
import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * The smart vision module. poseMaps keeps, per vision job id, the named robot poses (x, y, z, a,
 * b, c) taught for the job; calibrations keeps each job's calibration state.
 */
data class SmartVisionCamera(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "Smart Vision Module",
    override val enable: Boolean = true,
    val visionIP: IpAddress = IpAddress(),
    val poseMaps: MutableMap<Int, Map<String, FloatArray>> = mutableMapOf(),
    val calibrations: MutableMap<Int, CalibrationInfo> = mutableMapOf()
) : WorkcellItem()
