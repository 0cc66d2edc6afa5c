package dra.dsl.workcell.static_.peripherals.weaving

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * Trapezoidal weaving: two turning points (x, y used), the move, acceleration and dwell time on
 * each side, and the offset (y, z used) and tilt of the weaving path. Values are kept as the text
 * entered.
 */
data class Trapezoid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    val weavingPoint1: PosePoint = PosePoint(),
    val weavingPoint2: PosePoint = PosePoint(),
    val weavingTime1: String = "",
    val weavingAccTime1: String = "",
    val weavingDwellTime1: String = "",
    val weavingTime2: String = "",
    val weavingAccTime2: String = "",
    val weavingDwellTime2: String = "",
    val offsetPoint: PosePoint = PosePoint(),
    val increment: String = "",
    val tiltAngle: String = ""
) : WorkcellItem()
