package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.PosePoint
import java.util.UUID

/**
 * Trapezoidal weaving condition: two turning points (x, y used), the move, acceleration and dwell
 * time on each side, and the offset (y, z used, adjustable while welding) and tilt of the path.
 */
data class TrapezoidalWeavingConditionItem(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val isReadOnly: Boolean = false,
    val weavingPoint1: PosePoint = PosePoint(),
    val weavingPoint2: PosePoint = PosePoint(),
    val weavingTime1: String = "",
    val weavingTime2: String = "",
    val accTime1: String = "",
    val accTime2: String = "",
    val dwellTime1: String = "",
    val dwellTime2: String = "",
    override var offsetPoint: PosePoint = PosePoint(),
    val tiltAngle: String = ""
) : ChildWorkCellItem(), HasWeavingType {
    override val weavingType: WeavingType
        get() = WeavingType.TRAPEZOIDAL
}
