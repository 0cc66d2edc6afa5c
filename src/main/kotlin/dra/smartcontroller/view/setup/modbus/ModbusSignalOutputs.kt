/*
 * Returns the output of each signal in the pair's list, in order; the pair's first signal is
 * ignored.
 */
package dra.smartcontroller.view.setup.modbus

import dra.engine.database.jooq.tables.pojos.ModbusConfigSignal

internal object ModbusSignalOutputs : (Pair<ModbusConfigSignal, List<ModbusConfigSignal>>) -> List<Int> {
    override fun invoke(pair: Pair<ModbusConfigSignal, List<ModbusConfigSignal>>):  List<Int> = pair.second.map { signal -> signal.output }
}
