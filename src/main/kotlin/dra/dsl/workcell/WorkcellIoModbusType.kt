/*
 * Modbus data kinds that a workcell I/O entry can access.
 */
package dra.dsl.workcell

enum class WorkcellIoModbusType {
    DescreteInputs,
    Coils,
    InputResisters,
    HoldingResisters,
    MultipleCoils,
    MultipleHoldingRegisters,
}
