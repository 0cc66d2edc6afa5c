/*
 * Holds the speed override for one joint as text. It is blank and enabled by default.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

data class JointSpeedLimit(
    val enable: Boolean = true,
    val joint: Joint = Joint.J1,
    val override: String = ""
)
