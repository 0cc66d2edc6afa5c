/*
 * Exposes a zone's per-joint angle overrides as an ordered list.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasJointAngleLimit {
    val jointAngleLimits: List<JointAngleLimit>
}
