/*
 * Holds a direction vector's x, y and z as text, each defaulting to "0.0".
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

data class Direction(
    val x: String = "0.0",
    val y: String = "0.0",
    val z: String = "0.0"
)
