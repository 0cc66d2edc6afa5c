/*
 * Holds one sphere-shaped local collision sensitivity zone as an immutable data class that carries
 * pose1 and pose2 along with the zone options. Every parameter has a default, so a bare call gives
 * enable false, ValidSpace.INSIDE, NOT_USED safety ports and a fresh random id. validSpace and
 * tcpRobotLimits override their interface members directly. The other four interface properties
 * are getters over safetyIo, insideZoneDetectionIo, priorityEnable and overrideEnable.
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
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultTcpRobotLimits

import java.util.UUID

/**
 * Generated equals, hashCode and copy cover the constructor parameters, id included, so zones
 * built with identical settings still differ unless they share an id. The four body getters are
 * outside that comparison.
 */
data class LocalCollisionSensitivitySettingZoneSphere(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "LocalCollisionSensitivitySettingZoneSphere",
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
    override val tcpRobotLimits: List<TcpRobotLimit> = defaultTcpRobotLimits(true, Category.COLLISION)
) :
    SafetyAreaWorkcellItem(),
    IsLocalCollisionSensitivitySettingZone,
    IsSphere,
    HasValidSpace,
    HasPriorityOption,
    HasDynamicZone,
    HasTcpRobotLimit {
    /**
     * Each getter rereads its field on every access, so a copy with a different safetyIo is seen
     * through safetyIoInputPort right away.
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIo
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = insideZoneDetectionIo
    override val priorityOption: Boolean get() = priorityEnable
    override val overrideOption: Boolean get() = overrideEnable
}
