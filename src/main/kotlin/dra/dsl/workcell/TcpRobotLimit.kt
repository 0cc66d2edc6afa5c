/*
 * Holds mutable robot TCP limits as normal and reduced pairs for force, power, speed and momentum,
 * plus one collision value, all defaulting to 0.0.
 */
package dra.dsl.workcell

data class TcpRobotLimit(
    var forceNormal: Double = 0.0,
    var forceReduced: Double = 0.0,
    var powerNormal: Double = 0.0,
    var powerReduced: Double = 0.0,
    var speedNormal: Double = 0.0,
    var speedReduced: Double = 0.0,
    var momentumNormal: Double = 0.0,
    var momentumReduced: Double = 0.0,
    var collisionNormal: Double = 0.0
)
