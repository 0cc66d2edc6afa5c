/*
 * Fills the view's address combo box with name and IP pairs taken from the predefined Modbus TCP
 * configs for the view's model when the mouse event fires. It then restores the chosen config's
 * id, IP, port and signals into the view and picks the matching slave id entry. All state passes
 * through editView fields, so the config id has to be set before the signals are loaded for it.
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

import kotlin.Pair

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

class OnDockWithLambda2<T: Event>(private val comboBox: ComboBox<Pair<String, String>>,
                                  private val editView: onRobotRGEditView): EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {

        val itemList = mutableListOf<Pair<String, String>>()
        // Each config becomes a (userDefinedName, ip) pair, and the name is what the selected
        // address is later matched against.
        ModbusPredefinedTcpRepository.modbusConfigs(editView.modbusModelName).forEach {
            itemList.add(Pair(it.userDefinedName, it.ip))
        }
        comboBox.items.bind(itemList.asObservable())
        comboBox.bind(editView.modbusAddressItem, false)
        comboBox.applySidePopup(editView.messages["W_TP_01393_01"])
        editView.loadState.value = true
        // The config id, IP and port are refreshed only when an address is already selected;
        // otherwise the values already stored in editView are used below.
        if (editView.modbusAddress.value != null) {
            ModbusPredefinedTcpRepository.modbusConfigs(editView.modbusModelName).forEach {
                // Configs are matched by name only, so if several share a name, the last one wins.
                if (it.userDefinedName == editView.modbusAddress.value.first) {
                    editView.modbusConfigId = it.id
                    editView.modbusConfigIp = it.ip
                    editView.modbusConfigPort = it.port
                    editView.modbusAddress.selectionModel.select(Pair( it.userDefinedName, it.ip) )
                }
            }
        }
        editView.modbusSignalsOnRobot.clear()
        // modbusSlaveId ends up as the slave id of the last signal, and it keeps its old value
        // when the config has no signals.
        ModbusPredefinedTcpRepository.modbusConfigSignals(editView.modbusConfigId).forEach {
            editView.modbusSignalsOnRobot.add(ModbusSignal(it.name, it.type, it.address.toInt(), it.output, it.slaveId.toInt()))
            editView.modbusSlaveId= it.slaveId.toInt()

        }
        editView.modbusIP.set(editView.modbusConfigIp)
        // Slave ids 65..68 correspond to the first four entries of the slave ID box
        when(editView.modbusSlaveId) {

            // Any slave id outside 65..68 leaves the slave ID box selection as it was.
            65-> editView.slaveID.selectionModel.clearAndSelect(0)
            66-> editView.slaveID.selectionModel.clearAndSelect(1)
            67-> editView.slaveID.selectionModel.clearAndSelect(2)
            68-> editView.slaveID.selectionModel.clearAndSelect(3)
        }
    }
}
