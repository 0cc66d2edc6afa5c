/*
 * Defines a read-only data record for a sphere custom zone described by pose1 and pose2, with a
 * default for every property so it can be built empty and adjusted through copy(). Besides its
 * shape, it holds a margin, the valid-space side, priority and override flags, safety I/O ports, a
 * collaborative-zone flag, a TCP direction limit and four limit lists. Computed properties pass
 * the ports and the two flags to the inherited interface members. CustomZoneSphereType refers to
 * this class.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.customZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasCollaborativeZoneOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyStopMode
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpDirectionLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultJointAngleLimits
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultJointSpeedLimits
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultSafetyStopModes
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultTcpRobotLimits

import java.util.UUID

/**
 * Each construction that omits id calls UUID.randomUUID() again, giving default-built spheres
 * distinct ids and making them unequal, while copy() preserves the id. The stop-mode, joint-speed,
 * joint-angle and TCP lists default to the functions called with false, shared by every custom
 * zone here. tcpDirectionLimit defaults to TcpDirectionLimit(enable = false), and the priority,
 * override and collaborative flags default to false.
 */
data class CustomZoneSphere(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CustomZoneSphere",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val radius: Boolean = false,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    val priorityEnable: Boolean = false,
    val overrideEnable: Boolean = false,
    val safetyIo: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val collaborativeZoneOption: Boolean = false,
    override val tcpDirectionLimit: TcpDirectionLimit = TcpDirectionLimit(enable = false),
    override val safetyStopModes: List<SafetyStopMode> = defaultSafetyStopModes(false),
    override val jointSpeedLimits: List<JointSpeedLimit> = defaultJointSpeedLimits(false),
    override val jointAngleLimits: List<JointAngleLimit> = defaultJointAngleLimits(false),
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(false)
) :
    SafetyAreaWorkcellItem(),
    IsCustomZone,
    IsSphere,
    HasValidSpace,
    HasPriorityOption,
    HasDynamicZone,
    HasCollaborativeZoneOption,
    HasTcpDirectionLimit,
    HasSafetyStopMode,
    HasJointSpeedLimit,
    HasJointAngleLimit,
    HasTcpRobotLimit {
    /**
     * No backing field: each read returns the current safetyIo, so copying with a new safetyIo is
     * the way to change the inherited input port.
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    /**
     * Hands insideZoneDetectionIo to the inherited detection-port member, recomputed per access.
     */
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
    /**
     * Exposes priorityEnable as priorityOption. Named arguments and copy() only accept
     * priorityEnable.
     */
    override val priorityOption: Boolean get() = priorityEnable
    /**
     * Exposes overrideEnable as overrideOption, always matching the constructor value.
     */
    override val overrideOption: Boolean get() = overrideEnable
}
