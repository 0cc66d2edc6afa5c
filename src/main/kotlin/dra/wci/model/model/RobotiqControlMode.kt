/*
 * Two control modes; RobotiqMode defaults to SIMPLE.
 */
package dra.wci.model.model

enum class RobotiqControlMode {
    SIMPLE,
    ADVANCED,
}
