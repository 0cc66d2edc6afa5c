/*
 * Signal name, start address and count, defaulting to empty, zero and one.
 */
package dra.smartcontroller.view.setup.modbus

data class ModbusMultipleSignalModel(val signalName: String = "", val signalAddress: Int = 0, val count: Int = 1)
