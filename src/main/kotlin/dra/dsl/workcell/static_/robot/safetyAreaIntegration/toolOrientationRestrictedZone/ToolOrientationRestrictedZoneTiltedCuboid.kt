/*
 * Holds one tilted-cuboid tool orientation restricted zone as an immutable data class. Every field
 * has a default: disabled, BASE coordinates, four default PosePoints, valid space INSIDE and both
 * safety I/O ports NOT_USED. Like the multi-plane zone, it stores the input port under the
 * interface name safetyIoInputPort and forwards only the output port.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace

import java.util.UUID

/**
 * pose1 to pose4 are kept exactly as given. Nothing in this class checks that they are distinct or
 * consistent with each other.
 */
data class ToolOrientationRestrictedZoneTiltedCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ToolOrientationRestrictedZoneTiltedCuboid",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val pose3: PosePoint = PosePoint(),
    override val pose4: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    override val tcpDirectionLimit: TcpDirectionLimit = TcpDirectionLimit(),
    override val safetyIoInputPort: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val safetyIoOutputPort: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED
) :
    SafetyAreaWorkcellItem(),
    IsToolOrientationRestrictedZone,
    IsTiltedCuboid,
    HasValidSpace,
    HasTcpDirectionLimit,
    HasDynamicZone {
    /**
     * This getter has no backing field; only safetyIoOutputPort is stored, compared and copied.
     * Renaming that property also renames the copy() parameter that callers pass by name.
     */
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = safetyIoOutputPort
}
