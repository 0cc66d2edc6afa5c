/*
 * Handles a mouse event on the Modbus address combo box: it refreshes the choices from the
 * repository and binds the box to the view. When an address is already selected, it reloads that
 * config's id, IP, port and signals into the view, as loadModbusState does.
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

internal
class ModbusAddressClickHandler<T : Event?>(private val comboBox: ComboBox<Pair<String, String>>,
                                            private val view: Robotiq3fingerSimpleEditView) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {

        // Each choice pairs a config's user-defined name with its IP, in repository order.
        val itemList = ArrayList<Pair<String, String>>()
        ModbusPredefinedTcpRepository.modbusConfigs(view.modelName).forEach{
            itemList.add(it.userDefinedName to it.ip)
        }

        comboBox.items.bind(itemList.asObservable())
        comboBox.bind(view.modbusAddressItem)

        comboBox.applySidePopup(view.messages["W_TP_01393_01"])

        view.loadState.set(true)

        // With no selection there is no name to match, so the config fields and signal list keep
        // their current values.
        if (view.modbusAddress.value != null)
        {

            ModbusPredefinedTcpRepository.modbusConfigs(view.modelName).forEach {
                if (it.userDefinedName == view.modbusAddress.value.first){
                    view.modbusConfigId = it.id
                    view.modbusConfigIp = it.ip
                    view.modbusConfigPort = it.port
                    view.modbusAddress.selectionModel.select(Pair(it.userDefinedName, it.ip))
                }
            }

            // Signals are fetched only after the loop because they depend on the config id it
            // sets.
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


    }
}
