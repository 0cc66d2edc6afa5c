/*
 * Looks up the config whose name matches the selected address, then loads that config's id, IP,
 * port, signals and view IP into the shared edit view.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the selected Modbus configuration and its signals into the edit view.
 */

class OnDockWithLambda3( private val editView: onRobotRGEditView) {
    /**
     * Declared as a CoroutineScope extension, so it can only be called with a scope as receiver.
     */
    suspend fun CoroutineScope.run() {
        editView.loadState.value = true
        ModbusPredefinedTcpRepository.modbusConfigs(editView.modbusModelName).forEach {
            // value is read without a null check here, so an address must be selected before this
            // runs.
            if (it.userDefinedName == editView.modbusAddress.value.first) {
                editView.modbusConfigId = it.id
                editView.modbusConfigIp = it.ip
                editView.modbusConfigPort = it.port
            }
        }
        editView.modbusSignalsOnRobot.clear()

        // Unlike the mouse handler, this loop leaves modbusSlaveId and the slave ID box untouched.
        ModbusPredefinedTcpRepository.modbusConfigSignals(editView.modbusConfigId).forEach {
            editView.modbusSignalsOnRobot.add(ModbusSignal(it.name, it.type, it.address.toInt(), it.output, it.slaveId.toInt()))
        }
        editView.modbusIP.set(editView.modbusConfigIp)
    }


}
