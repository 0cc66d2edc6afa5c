/*
 * Finds the predefined Modbus TCP configuration named in the view, copies its id, IP and port onto
 * the view, and rebuilds the view's signal list from that configuration.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

fun loadModbus(view: Robotiq2fEditView) {
    view.loadState.set(true)
    for (config in ModbusPredefinedTcpRepository.modbusConfigs(view.modbusModelName)) {
        // The last match wins; with no match, the previous id, IP and port remain.
        if (config.userDefinedName == view.modbusAddress.value.first) {
            view.modbusConfigId = config.id
            view.modbusConfigIp = config.ip
            view.modbusConfigPort = config.port
        }
    }
    view.modbusSignalsRobotiq.clear()
    // This must follow the match loop, because that loop sets the id read here.
    for (signal in ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId)) {
        view.modbusSignalsRobotiq.add(
            ModbusSignal(
                signal.name,
                signal.type,
                signal.address,
                signal.output,
                signal.slaveId.toInt()
            )
        )
    }
    view.modbusIP.set(view.modbusConfigIp)
}
