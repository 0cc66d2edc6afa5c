/*
 * Holds one multi-plane local collision sensitivity zone as an immutable data class made of upper
 * and lower PosePoint values, a planes list that defaults to empty, and a point. Every parameter
 * has a default, so the bare constructor gives enable false, no planes, ValidSpace.INSIDE and
 * NOT_USED safety ports. validSpace and tcpRobotLimits are overridden straight from the
 * constructor. The priority, override and two port values reach their interfaces through getters.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Plane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultTcpRobotLimits

import java.util.UUID

/**
 * The planes default is listOf(), so a default-built zone carries zero planes until a caller
 * supplies them through the constructor or copy.
 */
data class LocalCollisionSensitivitySettingZoneMultiPlane(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "LocalCollisionSensitivitySettingZoneMultiPlane",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val upper: PosePoint = PosePoint(),
    override val lower: PosePoint = PosePoint(),
    override val planes: List<Plane> = listOf(),
    override val point: PosePoint = PosePoint(),
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    val priority: Boolean = false,
    val override: Boolean = false,
    val safetyIo: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(true, Category.COLLISION)
) :
    SafetyAreaWorkcellItem(),
    IsLocalCollisionSensitivitySettingZone,
    IsMultiPlane,
    HasValidSpace,
    HasPriorityOption,
    HasDynamicZone,
    HasTcpRobotLimit {
    /**
     * The parameter names here (priority, override, safetyIo) differ from the priorityEnable,
     * overrideEnable and safetyIoInput names of the cuboid and cylinder zones. Code that builds
     * zones with named arguments cannot share one call shape across these classes.
     */
    override val priorityOption: Boolean get() = priority
    /**
     * A parameter named override compiles because override is only a modifier keyword in Kotlin.
     * Callers write override = true in named arguments and in copy.
     */
    override val overrideOption: Boolean get() = override
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
}
