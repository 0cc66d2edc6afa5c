/*
 * Updates the signal's record, deletes stored signals matching its name, then inserts the given
 * items; running the delete later could remove items sharing that name.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal
import dra.engine.repository.ModbusRepository

internal object ModbusSignalReplacer : (ModbusConfigSignal, List<ModbusConfigSignal>) -> Unit {
    override fun invoke(signal: ModbusConfigSignal, signalItems: List<ModbusConfigSignal>) {
        ModbusRepository.updateModbusConfigSignal(signal)
        ModbusRepository.deleteMultipleSignals(signal.name)
        ModbusRepository.insertModbusConfigSignals(signalItems)
    }
}
