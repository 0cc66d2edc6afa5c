/*
 * Holds one spherical tool orientation restricted zone as an immutable data class. Every field has
 * a default: disabled, BASE coordinates, valid space INSIDE and both safety I/O ports NOT_USED.
 * The shape is given by pose1, pose2 and a Boolean radius. The ports are stored as safetyIo and
 * isInsideZoneSafetyIo and forwarded to the names the zone interfaces use.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace

import java.util.UUID

/**
 * Here radius is a Boolean flag defaulting to false, not the PosePoint it is in the cylinder zone.
 */
data class ToolOrientationRestrictedZoneSphere(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "ToolOrientationRestrictedZoneSphere",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val radius: Boolean = false,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    override val tcpDirectionLimit: TcpDirectionLimit = TcpDirectionLimit(),
    val safetyIo: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val isInsideZoneSafetyIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED
) :
    SafetyAreaWorkcellItem(),
    IsToolOrientationRestrictedZone,
    IsSphere,
    HasValidSpace,
    HasTcpDirectionLimit,
    HasDynamicZone {
    /**
     * These two getters have no backing field, so copy(), equals and hashCode see only safetyIo
     * and isInsideZoneSafetyIo.
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = isInsideZoneSafetyIo
}
