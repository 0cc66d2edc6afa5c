package dra.dsl.workcell

/**
 * Where an item's IO signals are wired.
 */
enum class WorkcellIoType {
    Controller,
    Flange,
    Modbus,
    SafetyParameter
}
