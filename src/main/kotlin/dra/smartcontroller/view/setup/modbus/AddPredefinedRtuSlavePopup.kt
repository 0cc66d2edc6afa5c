/*
 * A form popup that gathers the settings for a predefined Modbus RTU slave and reports the outcome
 * through the supplied channel as a pair. Most fields are bound to ModbusRtuViewModel, and the
 * model and serial-port lists come from the controller and view model. OK can only be pressed
 * while canConfirm holds. It then validates the input and sends a built ModbusRtuModel together
 * with the slave ID. Cancel and forceClose both send a null model with 0L, so the receiver can
 * tell an abandoned popup from a confirmed one.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applySlaveId
import dra.common.textfield.applyTextLimitField
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.drcf.client.packet.ParityBit
import dra.engine.database.jooq.enums.ModbusType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import java.util.UUID
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.isNotBlank
import tornadofx.selectedItem

class AddPredefinedRtuSlavePopup(val channel: SendChannel<Pair<ModbusRtuModel?, Long>>, modbusViewModel: ModbusViewModel, modbusRtuViewModel: ModbusRtuViewModel) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/AddRTUSlavePopupView.fxml")
    private val sideView: SideView = find(SideView::class)

    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()

    internal val fxModelName: ComboBox<String> by fxid()

    internal val fxUserDefinedName: TextField by fxid()

    internal val fxSlaveId: TextField by fxid()

    internal val fxSerialPort: ComboBox<String> by fxid()
    internal val fxBaudRate: TextField by fxid()
    internal val fxParityBit: ComboBox<ParityBit> by fxid()
    internal val fxDataBit: ComboBox<Long> by fxid()
    internal val fxStopBit: ComboBox<Long> by fxid()

    /**
     * True only when the user-defined name is non-blank and both a serial port and a model are
     * selected. It drives the enabled state of btnOK.
     */
    private val canConfirm = modbusRtuViewModel.userDefinedName.isNotBlank().and(modbusRtuViewModel.isSelectedSerialPort()).and(modbusRtuViewModel.isSelectedModel())

    init {
        fx {
            modbusRtuViewModel.updateSerialPortList()
        }
        fxModelName.items = modbusViewModel.modbusController.getPredefinedModelNameList(ModbusType.RTU).asObservable()
        fxModelName.bind(modbusRtuViewModel.modelName)
        // If no predefined RTU models exist, the combo shows a localized placeholder text instead
        // of a model name.
        fxModelName.value = fxModelName.items.firstOrNull() ?: messages["W_TP_00715_01"]
        fxModelName.applySidePopup(messages["W_TP_01393_01"])
        fxUserDefinedName.applyTextLimitField(100)
        fxUserDefinedName.bind(modbusRtuViewModel.userDefinedName)
        fxSerialPort.items = modbusRtuViewModel.serialPortItems
        fxSerialPort.bind(modbusRtuViewModel.serialPort)
        // Same fallback as the model combo: with no ports available, the placeholder message is
        // shown as the value.
        fxSerialPort.value = fxSerialPort.items.firstOrNull() ?: messages["W_TP_01803_01"]
        fxSerialPort.applySidePopup(messages["W_TP_01803_01"])
        // The slave ID field is restricted with the bounds 1 and 247.
        fxSlaveId.applySlaveId(1,247)
        fxBaudRate.applyPositiveIntegerOnlyField()
        fxBaudRate.bind(modbusRtuViewModel.baudRate)
        fxParityBit.items = ParityBit.values().toList().asObservable()
        fxParityBit.applySidePopup(messages["W_TP_01805_01"])
        fxDataBit.items = modbusRtuViewModel.dataBitItems
        fxDataBit.applySidePopup(messages["W_TP_01806_01"])
        fxStopBit.items = modbusRtuViewModel.stopBitItems
        fxStopBit.applySidePopup(messages["W_TP_01807_01"])


        btnCancel.touchArm()
        btnCancel.actionFx {
            channel.send(null to 0L)
        }

        btnOK.enableWhen (canConfirm)
        btnOK.touchArm()
        btnOK.actionFx {
            // 검증이 성공되면 Modbus 장치 정보와 SlaveId를 채널로 보낸다.
            if (modbusViewModel.validateModbusDevice(modbusRtuViewModel)) {
                // The controller resolves the selected model name to its predefined model ID. The
                // !! assertions throw if no selection or no matching ID exists.
                val uuid = modbusViewModel.modbusController.predefinedModelId(fxModelName.selectedItem!!)
                // Each confirmation creates a fresh random UUID for the device. The predefined
                // model ID is stored separately from it.
                val model = ModbusRtuModel(modbusRtuViewModel.index.value.toInt(), UUID.randomUUID(), uuid!!, fxUserDefinedName.text, fxModelName.value, fxSerialPort.value, fxBaudRate.text.toLong(), fxParityBit.value, fxDataBit.value, fxStopBit.value, true)
                val slaveId = fxSlaveId.text.toLong()
                channel.send(model to slaveId)
            }
        }
    }

    /**
     * Sends the same null-to-0L cancel pair as btnCancel, suspending until the channel accepts it.
     */
    suspend fun forceClose() {
        channel.send(null to 0L)
    }
}
