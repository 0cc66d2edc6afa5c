/*
 * Shows a popup with the details of a predefined Modbus TCP device. Its labels are bound to the
 * TCP view model, and it wires up the Delete, Close and Set buttons. A ModbusDetailViewModel built
 * over the signal list region supplies the indicator style, the Set enable state, and the confirm
 * and delete actions. Delete and Close both remove the detail listener and then send a result on
 * the channel: true after a delete, false on close.
 */
package dra.smartcontroller.view.setup.modbus

import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.shape.Circle
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.enableWhen

class ModbusPredefinedTcpView(
    channel: SendChannel<Boolean>,
    modbusViewModel: ModbusViewModel,
    modbusTcpViewModel: ModbusTcpViewModel
): BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/SetupModbusPredefinedTCPDetailPopupView.fxml")

    private val fxSignalType: Circle by fxid()
    private val fxModelName: Label  by fxid()
    private val fxUserDefinedName: Label by fxid()
    private val fxIpAddress: Label by fxid()
    private val fxPort: Label by fxid()
    private val fxSignalListView: Parent by fxid()
    private val fxBtnDelete: Button by fxid()
    private val fxBtnClose: Button by fxid()
    private val fxBtnSet: Button by fxid()

    private val modbusDetailViewModel: ModbusDetailViewModel
    val channel: SendChannel<Boolean> = channel

    init {
        // The detail view model is created before the bindings below, because they read its
        // circleStyle and canConfirms.
        modbusDetailViewModel = ModbusDetailViewModel(fxSignalListView, modbusTcpViewModel)

        fxSignalType.bindClass(modbusDetailViewModel.circleStyle)

        fxModelName.bind(modbusTcpViewModel.modelName)
        fxUserDefinedName.bind(modbusTcpViewModel.userDefinedName)
        fxIpAddress.bind(modbusTcpViewModel.ip)
        fxPort.bind(modbusTcpViewModel.port)

        fxBtnDelete.touchArm()
        fxBtnDelete.actionFx {
            val deleted = modbusDetailViewModel.deleteModbus()
            // If the detail view model reports no deletion, nothing is removed from the device
            // list and nothing is sent, so the popup stays open.
            if(!deleted){
                return@actionFx
            }

            val uuid = modbusTcpViewModel.id.value
            // The id must be set at this point, because a null id throws here.
            modbusViewModel.deleteModbus(ModbusType.PREDEFINED_TCP,uuid!!)

            modbusDetailViewModel.removeListener()

            this@ModbusPredefinedTcpView.channel.send(true)
        }

        fxBtnClose.touchArm()
        fxBtnClose.actionFx {
            // Close reloads the device list before it removes the listener and reports false.
            modbusViewModel.initModbusList()
            modbusDetailViewModel.removeListener()
            this@ModbusPredefinedTcpView.channel.send(false)
        }

        fxBtnSet.enableWhen(modbusDetailViewModel.canConfirms)

        fxBtnSet.touchArm()
        fxBtnSet.actionFx {
            modbusDetailViewModel.onConfirm()
        }
    }

    /**
     * Sends false like Close does, but it does not reload the list or remove the listener.
     */
    suspend fun forceClose(){
        channel.send(false)
    }
}
