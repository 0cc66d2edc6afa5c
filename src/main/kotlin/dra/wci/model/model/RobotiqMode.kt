/*
 * Immutable pairing of operation and control mode, defaulting to BASIC and SIMPLE.
 */
package dra.wci.model.model

data class RobotiqMode(
    val operationMode: RobotiqOperationMode = RobotiqOperationMode.BASIC,
    val controlMode: RobotiqControlMode = RobotiqControlMode.SIMPLE,
)
