/*
 * Defines a crushing prevention zone shaped as an axis-aligned box between pose1 and pose2.
 * Besides the collaborative-zone set of interfaces, it adds HasJointSpeedLimit, with one speed
 * entry per joint. It takes safetyIoInputPort straight as a constructor property, so that port is
 * part of equals, hashCode and copy(). The output port is stored as insideZoneDetectionIo and
 * exposed by the getter at the end. For example, corners (0,0,0) and (100,200,300) with zoneMargin
 * 10 give a box of 120 by 220 by 320.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.crushingPreventionZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultJointSpeedLimits
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultSafetyStopModes
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultTcpRobotLimits

import java.util.UUID

/**
 * A new zone starts disabled in BASE with margin "0.0", INSIDE valid space and both ports
 * NOT_USED. Each construction builds three fresh lists, all enabled: two STO stop modes, one per
 * Mode; six blank joint speed limits from J1 to J6; and six blank TCP/robot limits, one per
 * Category.
 */
data class CrushingPreventionZoneCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CrushingPreventionZoneCuboid",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    override val safetyIoInputPort: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val safetyStopModes: List<SafetyStopMode> = defaultSafetyStopModes(true),
    override val jointSpeedLimits: List<JointSpeedLimit> = defaultJointSpeedLimits(true),
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(true)
) :
    SafetyAreaWorkcellItem(),
    IsCrushingPreventionZone,
    IsCuboid,
    HasValidSpace,
    HasDynamicZone,
    HasSafetyStopMode,
    HasJointSpeedLimit,
    HasTcpRobotLimit {
    /**
     * Only the output port needs this mapping, because safetyIoInputPort is already declared in
     * the constructor.
     */
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
}
