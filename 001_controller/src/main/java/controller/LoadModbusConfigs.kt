package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import kotlinx.coroutines.CoroutineScope

class LoadModbusConfigs(private val owner: DoosanTurningCenterEditView3) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.editView.loadState.set(true)
        // The last config whose userDefinedName equals the first of modbusAddress wins; with no
        // match, id, ip and port keep their earlier values.
        ModbusPredefinedTcpRepository.modbusConfigs(owner.editView.modelName).forEach {
            if (it.userDefinedName == owner.editView.modbusAddress.value.first) {
                owner.editView.modbusConfigId = it.id
                owner.editView.modbusConfigIp = it.ip
                owner.editView.modbusConfigPort = it.port
            }
        }

        ModbusPredefinedTcpRepository.modbusConfigSignals(
            modbusId = owner.editView.modbusConfigId
        ).forEach {
            // Signals are appended to whatever modbusSignals already holds.
            owner.editView.modbusSignals.add(
                ModbusSignal(
                    it.name,
                    it.type,
                    it.address,
                    it.output,
                    it.slaveId.toLong().toInt()
                )
            )
        }
        // Set from the stored IP even if no config matched.
        owner.editView.modbusIP.set(owner.editView.modbusConfigIp)
    }
}
