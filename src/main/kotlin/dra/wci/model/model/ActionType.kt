/*
 * Enum with two constants, Grasp and Release, used as the ModbusActions name.
 */
package dra.wci.model.model

enum class ActionType {
    Grasp, Release;
}
