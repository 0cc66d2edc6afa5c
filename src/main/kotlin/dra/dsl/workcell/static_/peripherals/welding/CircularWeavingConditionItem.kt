package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.PosePoint
import java.util.UUID

/**
 * Circular weaving condition: amplitude (x, y used) and period along each axis, and the offset
 * (y, z used, adjustable while welding) and tilt of the path.
 */
data class CircularWeavingConditionItem(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val isReadOnly: Boolean = false,
    val amplitude: PosePoint = PosePoint(),
    val weavingPeriodX: String = "",
    val weavingPeriodY: String = "",
    override var offsetPoint: PosePoint = PosePoint(),
    val tiltAngle: String = ""
) : ChildWorkCellItem(), HasWeavingType {
    override val weavingType: WeavingType
        get() = WeavingType.CIRCULAR
}
