/*
 * Shows a form for adding a TCP Modbus slave based on a predefined model, and reports the outcome
 * to its caller through a channel. The constructor binds the IP octet, model name, user-defined
 * name and port fields to the TCP view model. It also fills the model list from the controller and
 * sets the buttons' actions. Cancel and forceClose send a null model with 0. OK validates, builds
 * a ModbusTcpModel and sends it together with the slave id.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyIpAddressField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applySlaveId
import dra.common.textfield.applyTextLimitField
import dra.common.view.SideView
import dra.common.view.fxml2
import dra.engine.database.jooq.enums.ModbusType
import dra.fx.actionFx
import dra.fx.touchArm
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.TextField
import kotlinx.coroutines.channels.SendChannel
import tornadofx.get
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.isNotBlank

class AddPredefinedTcpSlavePopup(channel: SendChannel<in Pair<ModbusTcpModel?, Long>>, modbusViewModel: ModbusViewModel, modbusTcpViewModel: ModbusTcpViewModel) : Fragment() {
    override val root: Parent by fxml2("/fxml/popup/AddTCPSlavePopupView.fxml")

    private val sideView: SideView = find()

    private val btnCancel: Button by fxid()
    private val btnOK: Button by fxid()
    private val fxIpAddress1: TextField by fxid()
    private val fxIpAddress2: TextField by fxid()
    private val fxIpAddress3: TextField by fxid()
    private val fxIpAddress4: TextField by fxid()
    internal val fxModelName: ComboBox<String> by fxid()
    internal val fxUserDefinedName: TextField by fxid()
    internal val fxPort: TextField by fxid()
    internal val fxSlaveId: TextField by fxid()

    /**
     * The constructor accepts a channel of any supertype of the pair, and this unchecked cast lets
     * the class send the exact pair type.
     */
    val channel: SendChannel<Pair<ModbusTcpModel?, Long>> =
        channel as SendChannel<Pair<ModbusTcpModel?, Long>>

    /**
     * Sends the same pair as the Cancel button, so a caller waiting on the channel gets a null
     * model without user input.
     */
    suspend fun forceClose() {
        channel.send(Pair(null, 0L))
    }


    init {
        fxIpAddress1.applyIpAddressField()
        fxIpAddress1.bind(modbusTcpViewModel.ip1)
        fxIpAddress2.applyIpAddressField()
        fxIpAddress2.bind(modbusTcpViewModel.ip2)
        fxIpAddress3.applyIpAddressField()
        fxIpAddress3.bind(modbusTcpViewModel.ip3)
        fxIpAddress4.applyIpAddressField()
        fxIpAddress4.bind(modbusTcpViewModel.ip4)

        fxModelName.items = modbusViewModel.modbusController.getPredefinedModelNameList(ModbusType.TCP).asObservable()
        fxModelName.bind(modbusTcpViewModel.modelName)
        // When the controller offers no predefined TCP model names, a localized message becomes
        // the selected value instead.
        val defaultModelName: String = fxModelName.items.firstOrNull() ?: messages["W_TP_00715_01"]
        fxModelName.value = defaultModelName
        val sidePopupText = messages["W_TP_01393_01"]
        fxModelName.applySidePopup(sidePopupText)

        fxUserDefinedName.applyTextLimitField(100)
        fxUserDefinedName.bind(modbusTcpViewModel.userDefinedName)

        // Ports are limited to 0 through 65535, passed as Double properties.
        fxPort.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
        fxPort.bind(modbusTcpViewModel.port)

        // The slave id is limited to 0 through 255 and is not bound to the view model; it is read
        // from the field only when OK sends.
        fxSlaveId.applySlaveId(0, 255)

        btnCancel.touchArm()
        btnCancel.actionFx {
            this.channel.send(Pair(null, 0L))
        }

        // OK stays disabled while the view model's user-defined name is blank.
        btnOK.enableWhen(modbusTcpViewModel.userDefinedName.isNotBlank())
        btnOK.touchArm()
        btnOK.actionFx {
            // If validation fails, nothing is sent on the channel.
            if (modbusViewModel.validateModbusDevice(modbusTcpViewModel)) {
                val modbusController = modbusViewModel.modbusController
                // The non-null assertion below throws if the selected name has no predefined model
                // id.
                val configId = modbusController.predefinedModelId(fxModelName.value)
                modbusTcpViewModel.onCommit()
                // The IP comes from the view model's combined ip value, while the name and port
                // are taken from the fields' text.
                val model = ModbusTcpModel (
                    index = modbusTcpViewModel.index.value.toInt(),
                    configId = configId!!,
                    modelName = fxModelName.value,
                    userDefinedName = fxUserDefinedName.text,
                    ip = modbusTcpViewModel.ip.value,
                    port = fxPort.text.toInt(),
                    isConfirmed = true
                )

                this.channel.send(Pair(model, fxSlaveId.text.toLong()))
            }
        }
    }
}
