/*
 * Four Robotiq operation modes; RobotiqMode uses BASIC by default.
 */
package dra.wci.model.model

enum class RobotiqOperationMode {
    BASIC,
    PINCH,
    WIDE,
    SCISSOR,
}
