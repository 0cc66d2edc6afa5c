/*
 * Holds one sphere-shaped space-limiting zone as an immutable data class carrying pose1 and pose2,
 * a spaceLimit defaulting to ROBOT, and joint angle limits from defaultJointAngleLimits(true).
 * Every parameter has a default, so a bare call gives enable false, ValidSpace.INSIDE, NOT_USED
 * ports and a fresh random id. The safety ports are held as safetyIoInput and safetyIoOutput and
 * reach their interface properties through two getters.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration.spaceLimiting

import dra.dsl.workcell.PosePoint
import dra.dsl.workcell.WorkcellCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasDynamicZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasSpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoOutputPort
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SpaceLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.ValidSpace
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.defaultJointAngleLimits

import java.util.UUID

/**
 * The generated equals, hashCode and copy include the id, so two spheres with the same settings
 * compare equal only when given the same id.
 */
data class SpaceLimitingSphere(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "SpaceLimitingSphere",
    override val enable: Boolean = false,
    override val coordinate: WorkcellCoordinate = WorkcellCoordinate.BASE,
    override val zoneMargin: String = "0.0",
    override val radius: Boolean = false,
    override val pose1: PosePoint = PosePoint(),
    override val pose2: PosePoint = PosePoint(),
    override val spaceLimit: SpaceLimit = SpaceLimit.ROBOT,
    override val validSpace: ValidSpace = ValidSpace.INSIDE,
    val safetyIoInput: SafetyIoInputPort = SafetyIoInputPort.NOT_USED,
    val safetyIoOutput: SafetyIoOutputPort = SafetyIoOutputPort.NOT_USED,
    override val jointAngleLimits: List<JointAngleLimit> = defaultJointAngleLimits(true)
) :
    SafetyAreaWorkcellItem(),
    IsSpaceLimiting,
    IsSphere,
    HasSpaceLimit,
    HasValidSpace,
    HasDynamicZone,
    HasJointAngleLimit {
    /**
     * Each getter rereads its backing field on every access, so a copy that changes safetyIoInput
     * or safetyIoOutput shows through the interface names at once.
     */
    override val safetyIoInputPort: SafetyIoInputPort get() = safetyIoInput
    override val insideZoneDetectionPort: SafetyIoOutputPort get() = safetyIoOutput
}
