/*
 * Three Robotiq gripper models; declaration order fixes their ordinals.
 */
package dra.wci.model.model

enum class RobotiqModel {
    Robotiq2f85,
    Robotiq2f140,
    RobotiqHandE
}
