package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.PosePoint
import java.util.UUID

/**
 * Zigzag weaving condition: width and period of the weave, and the offset (y, z used, adjustable
 * while welding) and tilt of the path.
 */
data class ZigzagWeavingConditionItem(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "",
    override val isReadOnly: Boolean = false,
    val weavingWidth: String = "",
    val period: String = "",
    override var offsetPoint: PosePoint = PosePoint(),
    val tiltAngle: String = ""
) : ChildWorkCellItem(), HasWeavingType {
    override val weavingType: WeavingType
        get() = WeavingType.ZIGZAG
}
