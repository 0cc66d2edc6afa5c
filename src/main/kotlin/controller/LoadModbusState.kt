/*
 * Syncs the edit view with the Modbus config whose user-defined name matches the selected address,
 * then reloads that config's signals and IP.
 */
package controller

import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository

fun loadModbusState(view: Robotiq3fingerSimpleEditView) {
    view.loadState.set(true)
    ModbusPredefinedTcpRepository.modbusConfigs(view.modelName).forEach {
        // If several configs share the name the last one wins; if none match, the previous id, IP
        // and port stay.
        if (it.userDefinedName == view.modbusAddress.value.first){
            view.modbusConfigId = it.id
            view.modbusConfigIp = it.ip
            view.modbusConfigPort = it.port
        }
    }

    view.modbusSignals.clear()
    val list = ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId)
    list.forEach {
        view.modbusSignals.add( ModbusSignal(
                it.name,
                it.type,
                it.address,
                it.output.toInt(),
                it.slaveId.toInt())
        )
    }
    view.modbusIP.set(view.modbusConfigIp)
}
