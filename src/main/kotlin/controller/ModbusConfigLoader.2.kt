package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

class ModbusConfigLoader(private val view: zimmerHcr03EditView) {

    suspend fun load() {
        view.loadState.value = true

        // Check if the name of the modbus configuration is the same as the one loaded. If it is, load it.
        val modbusConfigNamesTyped = ModbusPredefinedTcpRepository.modbusConfigs(view.modelName)

        // If several configs share the name, the last match wins; with no match, the earlier id,
        // IP and port stay.
        for (c in modbusConfigNamesTyped) {
            if (c.userDefinedName == view.modbusAddress.value.first) {
                view.modbusConfigId = c.id
                view.modbusConfigIp = c.ip
                view.modbusConfigPort = c.port
            }
        }

        // Load the modbus signals
        view.modbusSignalshcr03.clear()
        for (m in ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId)) {
            view.modbusSignalshcr03 += ModbusSignal(m.name, m.type, m.address, m.output, m.slaveId.toInt())
        }

        // The IP shown comes from whatever config was loaded, even with no match.
        view.modbusIP.value = view.modbusConfigIp

    }
}
