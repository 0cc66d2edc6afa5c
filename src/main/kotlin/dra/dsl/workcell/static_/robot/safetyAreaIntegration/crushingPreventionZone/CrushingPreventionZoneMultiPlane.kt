/*
 * Defines a read-only data record for a crushing-prevention zone built from a list of planes plus
 * upper, lower and point poses. Every property has a default, so a zone can be built with no
 * arguments and then changed through copy(). It joins the safety-area model by extending
 * SafetyAreaWorkcellItem and implementing the Is/Has interfaces after the constructor.
 * CrushingPreventionZoneMultiPlaneType names it as its static workcell type.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane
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
 * Each construction that omits id calls UUID.randomUUID() again, so two default-built zones get
 * different random ids and are unequal under the generated equals; copy() keeps the existing id.
 * planes starts empty. The three limit lists come from the default functions called with true, the
 * flag every crushing-prevention zone here passes. safetyIoInputPort is overridden directly in the
 * constructor, but the output port is stored as safetyIoOutputPort.
 */
data class CrushingPreventionZoneMultiPlane(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "CrushingPreventionZoneMultiPlane",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val upper: PosePoint = PosePoint(),
    override val lower: PosePoint = PosePoint(),
    override val planes: List<Plane> = listOf(),
    override val point: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    override val safetyIoInputPort: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val safetyIoOutputPort: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val safetyStopModes: List<SafetyStopMode> = defaultSafetyStopModes(true),
    override val jointSpeedLimits: List<JointSpeedLimit> = defaultJointSpeedLimits(true),
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(true)
) :
    SafetyAreaWorkcellItem(),
    IsCrushingPreventionZone,
    IsMultiPlane,
    HasValidSpace,
    HasDynamicZone,
    HasSafetyStopMode,
    HasJointSpeedLimit,
    HasTcpRobotLimit {
    /**
     * This has no backing field and is recomputed on each read, so it always equals
     * safetyIoOutputPort, including after copy(safetyIoOutputPort = ...).
     */
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = safetyIoOutputPort
}
