package dra.dsl.workcell.static_.peripherals.weaving

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

/**
 * Circular weaving: amplitude (x, y used) and period along each axis, and the offset (y, z used)
 * and tilt of the weaving path. Values are kept as the text entered.
 */
data class Circular(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val enable: Boolean = false,
    val amplitude: PosePoint = PosePoint(),
    val weavingPeriodX: String = "",
    val weavingPeriodY: String = "",
    val offsetPoint: PosePoint = PosePoint(),
    val increment: String = "",
    val tiltAngle: String = ""
) : WorkcellItem()
