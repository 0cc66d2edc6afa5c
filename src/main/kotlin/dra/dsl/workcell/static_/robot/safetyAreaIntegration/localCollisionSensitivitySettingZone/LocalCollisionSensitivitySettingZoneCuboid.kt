/*
 * Holds one cuboid-shaped local collision sensitivity zone as an immutable data class. Every
 * parameter has a default, so a bare constructor call gives enable false, BASE coordinates, margin
 * "0.0", ValidSpace.INSIDE, both safety ports NOT_USED and a fresh random id. Geometry comes from
 * pose1 and pose2. Five constructor values (space, priorityEnable, overrideEnable, safetyIoInput,
 * insideZoneDetectionIo) reach the mixed-in interfaces only through the getters in the body. The
 * remaining parameters override interface members directly.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.localCollisionSensitivitySettingZone

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasPriorityOption
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultTcpRobotLimits

import java.util.UUID

/**
 * Kotlin generates equals, hashCode, toString and copy from the constructor parameters only, and
 * id is one of them. Two default-built zones therefore differ by their random ids, and copy keeps
 * the id unless a new one is passed. The body getters take no part in this.
 */
data class LocalCollisionSensitivitySettingZoneCuboid(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "LocalCollisionSensitivitySettingZoneCuboid",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    val space: ValidSpace = ValidSpace.INSIDE,
    val priorityEnable: Boolean = false,
    val overrideEnable: Boolean = false,
    val safetyIoInput: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val insideZoneDetectionIo: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(true, Category.COLLISION)
) :
    SafetyAreaWorkcellItem(),
    IsLocalCollisionSensitivitySettingZone,
    IsCuboid,
    HasValidSpace,
    HasPriorityOption,
    HasDynamicZone,
    HasTcpRobotLimit {
    /**
     * Each getter rereads its backing field on every access, so copy(priorityEnable = true) makes
     * priorityOption read true on the resulting instance.
     */
    override val validSpace: ValidSpace get() = space
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIoInput
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
    override val priorityOption: Boolean get() = priorityEnable
    override val overrideOption: Boolean get() = overrideEnable
}
