/*
 * When the combo box is clicked, this handler reloads the predefined Modbus TCP configs for the
 * view's model name as (name, ip) pairs and binds them into the combo box. It then finds the
 * config whose name matches the current selection and copies that config's id, ip and port into
 * the view. Finally it rebuilds the view's signal list from that config's signals and pushes the
 * ip into the view's ip property.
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

class Robotiq2fEditViewComboOpenedHandler<T : Event>(
    val comboBox: ComboBox<Pair<String, String>>,
    val view: Robotiq2fEditView
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Each config becomes a (userDefinedName, ip) pair, which is the same shape as the pair
        // selected further down.
        val itemList = ModbusPredefinedTcpRepository.modbusConfigs(view.modbusModelName).map { Pair(it.userDefinedName, it.ip) }.toMutableList()
        comboBox.items.bind(itemList.asObservable())

        comboBox.bind(view.modbusAddressItem, readonly = false)
        comboBox.applySidePopup(view.messages["W_TP_01393_01"])

        // The load state is set before the selection is matched and the signals are reloaded.
        view.loadState.set(true)
        if (view.modbusAddress.value != null) {
            ModbusPredefinedTcpRepository.modbusConfigs(view.modbusModelName).forEach {
                // The loop never stops early, so if several configs share the same name, the last
                // one in repository order sets the id, ip and port.
                if (it.userDefinedName == view.modbusAddress.value?.first) {
                    view.modbusConfigId = it.id
                    view.modbusConfigIp = it.ip
                    view.modbusConfigPort = it.port
                    view.modbusAddress.selectionModel.select(Pair(it.userDefinedName, it.ip))
                }
            }
        }
        view.modbusSignalsRobotiq.clear()
        // If no config matched or nothing was selected, this still uses the modbusConfigId the
        // view already held.
        ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId).forEach {
            view.modbusSignalsRobotiq.add(
                ModbusSignal(
                    it.name,
                    it.type,
                    it.address,
                    it.output.toInt(),
                    it.slaveId.toInt()
                )
            )
        }

        // The value comes from modbusConfigIp, so it is the previously held ip when nothing
        // matched.
        view.modbusIP.set(view.modbusConfigIp)
    }
}
