/*
 * Fills the view's Modbus state from the predefined TCP repository. It first marks loadState true.
 * It then takes the id, IP and port of the configuration whose user-defined name equals the first
 * element of modbusAddress. Next, it replaces modbusSignals with that configuration's signals.
 * Finally, it publishes the IP to modbusIP.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

class ModbusConfigLoader(scope: CoroutineScope, private val view: weissRoboticsGripKitCrEditView) {

    fun load() {

        var modbusConfigId: UUID
        var modbusConfigIp: String
        var modbusConfigPort: Int

        view.loadState.set(true)
        //Get Modbus configuration from repository
        for (modbusConfig in ModbusPredefinedTcpRepository.modbusConfigs(view.modbusModelName)) {
            // When several configurations match, the last one wins; when none match, the view
            // keeps whatever id, IP and port it held before.
            if (modbusConfig.userDefinedName == view.modbusAddress.value.first) {
                modbusConfigId = modbusConfig.id
                modbusConfigIp = modbusConfig.ip
                modbusConfigPort = modbusConfig.port

                view.modbusConfigId = modbusConfigId
                view.modbusConfigIp = modbusConfigIp
                view.modbusConfigPort = modbusConfigPort
            }
        }

        // Cleared first so signals of a previously loaded configuration are not kept alongside the
        // new ones.
        view.modbusSignals.clear()
        //Get signals list from configuration
        for (modbusConfigSignal in ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId)) {
            view.modbusSignals.add(ModbusSignal(
                modbusConfigSignal.name,
                modbusConfigSignal.type,
                modbusConfigSignal.address,
                modbusConfigSignal.output,
                modbusConfigSignal.slaveId.toInt()
            ))

        }

        view.modbusIP.set(view.modbusConfigIp)
    }
}
