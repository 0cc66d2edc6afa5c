/*
 * Mouse handler that fills the Modbus address combo box with the predefined configurations for
 * editView.modelName, each as a (user-defined name, IP) pair. If editView.modbusAddress already
 * has a selection, it copies the matching configuration's id, IP and port into editView and
 * reselects it, so the signal lookup that follows uses that id. It then sets loadState, reloads
 * the HCR03 signal list and publishes modbusConfigIp through modbusIP.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.fx.bind

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

//
// Modbus combo box handler
//

class ZimmerHcr03EditViewModbusComboHandler<T : Event>(
    private val comboBox: ComboBox<Pair<String, String>>,
    private val editView: zimmerHcr03EditView
) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        val combobox = mutableListOf<Pair<String, String>>()
        ModbusPredefinedTcpRepository.modbusConfigs(editView.modelName).forEach { it ->
            combobox.add(Pair(it.userDefinedName, it.ip))
        }
        comboBox.items.bind(combobox.asObservable())
        comboBox.bind(editView.modbusAddressItem)
        comboBox.applySidePopup(editView.messages["W_TP_01393_01"])

        editView.loadState.set(true)

        // 이전에 만들어진 데이터가 있으면
        if (editView.modbusAddress.value != null) {
            // Matching uses userDefinedName alone; if several configurations share it, the values
            // of the last one remain.
            ModbusPredefinedTcpRepository.modbusConfigs(editView.modelName).forEach { it ->
                if (it.userDefinedName == editView.modbusAddress.value?.first) {
                    editView.modbusConfigId = it.id
                    editView.modbusConfigIp = it.ip
                    editView.modbusConfigPort = it.port
                    editView.modbusAddress.selectionModel.select(Pair(it.userDefinedName, it.ip))
                }
            }
        }

        // With no prior selection, modbusConfigId keeps whatever value it already held.
        editView.modbusSignalshcr03.clear()
        ModbusPredefinedTcpRepository.modbusConfigSignals(editView.modbusConfigId).forEach{ it ->
            editView.modbusSignalshcr03.add(
                ModbusSignal(
                    name = it.name,
                    type = it.type,
                    address = it.address,
                    output = it.output,
                    slaveId = it.slaveId.toInt()
                )
            )
        }

        editView.modbusIP.set(editView.modbusConfigIp)
    }
}
