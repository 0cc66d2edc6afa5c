/*
 * Exposes a zone's per-joint speed overrides as an ordered list.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasJointSpeedLimit {
    val jointSpeedLimits: List<JointSpeedLimit>
}
