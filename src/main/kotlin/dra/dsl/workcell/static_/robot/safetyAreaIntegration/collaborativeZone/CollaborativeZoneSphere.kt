/*
 * Defines a collaborative zone shaped as a sphere through pose1, where the radius flag picks the
 * centre. It shares the base, interfaces and default lists of the other collaborative zones.
 * safetyIo and insideZoneDetectionIo back the HasDynamicZone ports through the getters at the end.
 * For example, take pose1 (0,0,0) and pose2 (200,0,0). With radius true the sphere has radius 200
 * around pose2. With radius false, the default, it has radius 100 around (100,0,0).
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.collaborativeZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultSafetyStopModes
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultTcpRobotLimits

import java.util.UUID

/**
 * radius is a mode flag, not a length, and false means pose1 and pose2 span a diameter. Other
 * defaults are a disabled zone in BASE with margin "0.0", INSIDE, and both ports NOT_USED. Fresh
 * lists hold two enabled STO stop modes and six enabled blank TCP/robot limits.
 */
data class CollaborativeZoneSphere(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CollaborativeZoneSphere",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val radius: Boolean = false,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    val safetyIo: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val safetyStopModes: List<SafetyStopMode> = defaultSafetyStopModes(true),
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(true)
) :
    SafetyAreaWorkcellItem(),
    IsCollaborativeZone,
    IsSphere,
    HasValidSpace,
    HasDynamicZone,
    HasSafetyStopMode,
    HasTcpRobotLimit {
    /**
     * safetyIo stands in as HasDynamicZone's input port. Because it is derived, it stays out of
     * the data class's equals and copy().
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
}
