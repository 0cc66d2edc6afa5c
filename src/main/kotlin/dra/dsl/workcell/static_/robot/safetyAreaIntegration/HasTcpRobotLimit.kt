/*
 * Exposes a zone's force, power, speed and other limit entries as a list.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasTcpRobotLimit {
    val tcpRobotLimits: List<TcpRobotLimit>
}
