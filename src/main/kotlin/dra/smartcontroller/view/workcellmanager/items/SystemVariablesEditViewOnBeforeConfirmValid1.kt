/*
 * Turns safety position configs into a function that checks a pose's joint limits, converting the
 * pose with toPose before the check.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.node.Validation
import dra.node.common.PoseModel
import dra.node.motion.Position
import dra.node.validateJointLimit

/**
 * Each invoke checks against the config list given at construction.
 */
internal class SystemVariablesEditViewOnBeforeConfirmValid1(
        private val safetyPositionConfigs: List<dra.engine.database.jooq.tables.pojos.SafetyPositionConfig>
) : (PoseModel) -> Validation {
    /**
     * The Validation comes back unchanged from validateJointLimit.
     */
    override fun invoke(pose: PoseModel): Validation {
        // Checks the pose against safetyPositionConfigs using validateJointLimit, always with
        // Position.RELATIVE.
        return validateJointLimit(safetyPositionConfigs, pose.toPose(), Position.RELATIVE)
    }
}
