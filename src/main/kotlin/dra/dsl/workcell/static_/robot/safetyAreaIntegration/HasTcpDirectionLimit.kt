/*
 * Lets a zone item expose its single TcpDirectionLimit setting.
 */
package dra.dsl.workcell.static_.robot.safetyAreaIntegration

interface HasTcpDirectionLimit {
    val tcpDirectionLimit: TcpDirectionLimit
}
