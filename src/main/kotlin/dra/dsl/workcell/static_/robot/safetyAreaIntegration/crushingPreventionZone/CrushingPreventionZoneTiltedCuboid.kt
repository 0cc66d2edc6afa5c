/*
 * Defines a read-only data record for a tilted-cuboid crushing-prevention zone given by four
 * poses, pose1 to pose4, with defaults for every property. Three inherited members are supplied by
 * computed properties over differently named constructor values: the safety input port, the
 * inside-zone detection port and the TCP robot limit list. Callers therefore build and copy it
 * with the constructor names, while code working through the interfaces reads the inherited names.
 * CrushingPreventionZoneTiltedCuboidType refers to it.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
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
 * Omitting id calls UUID.randomUUID() for each new instance, so default-built zones differ in id
 * and in equality; copy() preserves id. The stop-mode and joint-speed lists are overridden
 * directly. The TCP list is held as tcpRobotLimit, and all three default lists come from the
 * default functions called with true.
 */
data class CrushingPreventionZoneTiltedCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CrushingPreventionZoneTiltedCuboid",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val pose3: PosePoint = PosePoint(),
    override val pose4: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    val safetyIo: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val safetyStopModes: List<SafetyStopMode> = defaultSafetyStopModes(true),
    override val jointSpeedLimits: List<JointSpeedLimit> = defaultJointSpeedLimits(true),
    val tcpRobotLimit: List<TcpRobotLimit> = defaultTcpRobotLimits(true)
) :
    SafetyAreaWorkcellItem(),
    IsCrushingPreventionZone,
    IsTiltedCuboid,
    HasValidSpace,
    HasDynamicZone,
    HasSafetyStopMode,
    HasJointSpeedLimit,
    HasTcpRobotLimit {
    /**
     * Returns the same list held in the singular tcpRobotLimit constructor property; named
     * arguments and copy() must use tcpRobotLimit to change it.
     */
    override val tcpRobotLimits: List<TcpRobotLimit> get() = tcpRobotLimit
    /**
     * Recomputed from safetyIo on each read, so the inherited input port always matches the
     * constructor value.
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    /**
     * Mirrors insideZoneDetectionIo with no backing field, so copying with a new
     * insideZoneDetectionIo changes what the interfaces see.
     */
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
}
