/*
 * Popup for editing one Modbus TCP slave. It binds four IP-octet fields, a port field and an
 * advanced-option checkbox to a ModbusTcpViewModel, and hands the signal list to a
 * ModbusDetailViewModel built over the FXML signal-list node. The delete and close buttons remove
 * that model's listener and then send a Boolean on the channel: true after a delete, false
 * otherwise. The Set button is enabled only while a view model reports changes.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.textfield.applyIpAddressField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.engine.repository.ModbusTcpRepository
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.bind
import tornadofx.enableWhen

class ModbusTcpView(channel: SendChannel<Boolean>, modbusViewModel: ModbusViewModel
    , modbusTcpViewModel: ModbusTcpViewModel) : BaseFragment() {
    override val root: Parent by fxml("/fxml/popup/SetupModbusSlaveTCPDetailPopupView.fxml",false)
    private val fxIpAddress1 : TextField by fxid()
    private val fxIpAddress2 : TextField by fxid()
    private val fxIpAddress3 : TextField by fxid()
    private val fxIpAddress4 : TextField by fxid()
    private val fxPort : TextField by fxid()
    private val fxAdvancedOption : CheckBox by fxid()
    private val fxSignalListView: Parent by fxid()
    private val fxBtnAddSignal : Button by fxid()
    private val fxBtnDelete: Button by fxid()
    private val fxBtnClose : Button by fxid()
    private val fxBtnSet : Button by fxid()
    /**
     * This must come after the fxid delegates and before canConfirm, which reads its properties
     * during construction.
     */
    val modbusDetailViewModel = ModbusDetailViewModel(fxSignalListView, modbusTcpViewModel)
    /**
     * This is true when any one of the three sources is true.
     */
    private val canConfirm: BooleanBinding = modbusTcpViewModel.dirty.or(modbusDetailViewModel.canConfirm).or(modbusDetailViewModel.canConfirms)
    internal val fxScrollPane: ScrollPane by fxid()

    val channel: SendChannel<Boolean> = channel

    /**
     * This sends false without removing the detail model's listener.
     */
    suspend fun forceClose() {
        channel.send(false)
    }

    init{

        fxIpAddress1.applyIpAddressField()
        fxIpAddress1.bind(modbusTcpViewModel.ip1)
        fxIpAddress2.applyIpAddressField()
        fxIpAddress2.bind(modbusTcpViewModel.ip2)
        fxIpAddress3.applyIpAddressField()
        fxIpAddress3.bind(modbusTcpViewModel.ip3)
        fxIpAddress4.applyIpAddressField()
        fxIpAddress4.bind(modbusTcpViewModel.ip4)
        // Limits the port to the TCP range 0 to 65535.
        fxPort.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
        fxPort.bind(modbusTcpViewModel.port)
        fxAdvancedOption.bind(modbusTcpViewModel.advancedOption as BooleanProperty)

        fxBtnAddSignal.actionFx() {
            modbusDetailViewModel.addSignal()
            // The layout pass comes first so vmax includes the new row and the pane scrolls down
            // to it.
            fxScrollPane.layout()
            fxScrollPane.vvalue = fxScrollPane.vmax
        }
        fxBtnDelete.touchArm()
        fxBtnDelete.actionFx {
            // Both id lists are captured before deleteModbus() runs, so the repository deletes use
            // the lists as they were when the button was pressed.
            val oldIds = modbusDetailViewModel.oldModelList.map { it.id }
            val currentIds = modbusDetailViewModel.viewModelList.map { it.id.value }
            // If deleteModbus() returns false, the popup stays open and nothing is sent or deleted.
            if(!modbusDetailViewModel.deleteModbus()) return@actionFx
            for( id in oldIds) {
                ModbusTcpRepository.deleteModbusConfigAndSignalsWithId(id)
            }
            for( id in currentIds) {
                ModbusTcpRepository.deleteModbusConfigAndSignalsWithId(id)
            }
            // The !! throws if the TCP view model has no id.
            modbusViewModel.deleteModbus(ModbusType.TCP, modbusTcpViewModel.id.value!!)
            modbusDetailViewModel.removeListener()
            channel.send(true)
        }
        fxBtnClose.touchArm()
        fxBtnClose.actionFx {
            modbusViewModel.initModbusList()
            modbusDetailViewModel.removeListener()
            channel.send(false)
        }
        fxBtnSet.enableWhen(canConfirm)
        fxBtnSet.touchArm()
        fxBtnSet.actionFx{
            // Device validation runs before signal validation, and the detail model confirms
            // before the TCP model. Nothing is sent on the channel, so the popup stays open after
            // Set.
            var result = modbusViewModel.validateModbusDevice(modbusTcpViewModel)
            if(result) {
                result = modbusDetailViewModel.validation()
                if(result) {
                    modbusDetailViewModel.onConfirm()
                    modbusTcpViewModel.onConfirm()
                }
            }
        }

    }
}
