/*
 * Finds the predefined Modbus TCP config whose user-defined name matches the selected address,
 * copies its id, IP and port onto the owning view, then rebuilds the view's signal list from that
 * config and publishes the IP.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import kotlinx.coroutines.CoroutineScope

class LoadModbusConfigs(private val owner: DoosanTurningCenterEditView) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadState.set(true)
        ModbusPredefinedTcpRepository.modbusConfigs(owner.modelName).forEach {
            // The loop has no break, so if several configs share the name the last one wins; with
            // no match, the earlier id, IP and port stay.
            if (it.userDefinedName == owner.modbusAddress.value.first) {
                owner.modbusConfigId = it.id
                owner.modbusConfigIp = it.ip
                owner.modbusConfigPort = it.port
            }
        }

        // Cleared first so signals from a previously loaded config do not linger.
        owner.modbusSignals.clear()
        ModbusPredefinedTcpRepository.modbusConfigSignals(
            configId = owner.modbusConfigId
        ).forEach {
            owner.modbusSignals.add(
                ModbusSignal(
                    it.name,
                    it.type,
                    it.address,
                    it.output,
                    it.slaveId.toLong().toInt()
                )
            )
        }
        owner.modbusIP.set(owner.modbusConfigIp)
    }
}
