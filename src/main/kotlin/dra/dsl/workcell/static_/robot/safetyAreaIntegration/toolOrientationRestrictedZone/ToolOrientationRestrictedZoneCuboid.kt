/*
 * Holds one cuboid-shaped tool orientation restricted zone as an immutable data class. It has
 * pose1 and pose2 for geometry, a validSpace defaulting to INSIDE, and a single tcpDirectionLimit
 * defaulting to TcpDirectionLimit(). It carries no TCP or joint limit list and no priority or
 * override flags, unlike the collision-sensitivity and space-limiting zones. Its two safety ports
 * are stored as safetyIo and insideZoneDetectionIo and exposed through getters.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace

import java.util.UUID

/**
 * TcpDirectionLimit() is evaluated again each time the argument is omitted. Generated equality and
 * copy compare it along with the id and the other constructor fields.
 */
data class ToolOrientationRestrictedZoneCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ToolOrientationRestrictedZoneCuboid",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    override val tcpDirectionLimit: TcpDirectionLimit = TcpDirectionLimit(),
    val safetyIo: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED
) :
    SafetyAreaWorkcellItem(),
    IsToolOrientationRestrictedZone,
    IsCuboid,
    HasValidSpace,
    HasTcpDirectionLimit,
    HasDynamicZone {
    /**
     * Both getters reread their fields on every access, so a copy with a different safetyIo or
     * insideZoneDetectionIo changes what safetyIoInputPort and insideZoneDetectionPort return.
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
}
