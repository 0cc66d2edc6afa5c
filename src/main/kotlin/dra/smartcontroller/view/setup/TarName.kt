/*
 * Five tar names: safety IO, normal IO, robot limits, safety stop mode, Modbus.
 */
package dra.smartcontroller.view.setup

enum class TarName {
    SafetyIO,
    NormalIO,
    RobotLimits,
    SafetyStopMode,
    Modbus
}
