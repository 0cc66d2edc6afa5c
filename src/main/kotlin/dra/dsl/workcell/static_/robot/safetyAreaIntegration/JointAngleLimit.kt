/*
 * Holds the angle overrides for one joint. Empty min and max strings are the default values.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

data class JointAngleLimit(
    val enable: Boolean = true,
    val joint: Joint = Joint.J1,
    val overrideMin: String = "",
    val overrideMax: String = ""
)
