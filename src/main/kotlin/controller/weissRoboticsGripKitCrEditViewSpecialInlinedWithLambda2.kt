/*
 * Handles a mouse event on a ComboBox of Modbus addresses for the view's model. Each time it runs,
 * it rebuilds the box items as (user-defined name, IP) pairs from the repository, binds the box
 * value to the view's address item and marks loading as finished. If an address is already
 * selected, the matching config's id, IP and port are copied into the view. After that, the signal
 * list is reloaded for whatever config id the view now holds.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.ModbusSignal
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.fx.bind as bindObservableList

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.ComboBox
import javafx.scene.input.MouseEvent

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.get

class weissRoboticsGripKitCrEditViewSpecialInlinedWithLambda2<T : Event>(private val box: ComboBox<Pair<*, *>>, private val view: weissRoboticsGripKitCrEditView) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val selectedModelNames = mutableListOf<Pair<*, *>>()
        ModbusPredefinedTcpRepository.modbusConfigs(view.modbusModelName).forEach {
            selectedModelNames.add(it.userDefinedName to it.ip)
        }
        // The item list is built anew from the repository on every event, so configs added since
        // the last click appear.
        box.items.bindObservableList(selectedModelNames.asObservable())
        box.bind(view.modbusAddressItem as javafx.beans.value.ObservableValue<Pair<*, *>>)

        box.applySidePopup(view.messages["W_TP_01393_01"])

        view.loadState.set(true) // load finished

        // Configs are matched on the first element of the selected pair, the user-defined name,
        // and if several share that name the last one sets id, IP and port.
        if (view.modbusAddress.value != null) {
            ModbusPredefinedTcpRepository.modbusConfigs(view.modbusModelName).forEach {
                if (it.userDefinedName == (view.modbusAddress.value as Pair<*, *>).first as String) {
                    view.modbusConfigId = it.id
                    view.modbusConfigIp = it.ip
                    view.modbusConfigPort = it.port
                    view.modbusAddress.selectionModel.select(it.userDefinedName to it.ip)
                }
            }
        }

        // set modbus signals
        view.modbusSignals.clear()
        // This reload runs even when nothing matched above, in which case it uses the config id
        // the view already held.
        ModbusPredefinedTcpRepository.modbusConfigSignals(view.modbusConfigId).forEach {
            view.modbusSignals.add(ModbusSignal(it.name, it.type, it.address, it.output, it.slaveId.toInt()))
        }
        // The IP is taken from modbusConfigIp after the matching loop, so it is the matched
        // config's IP or the previous value.
        view.modbusIP.set(view.modbusConfigIp)
    }
}
