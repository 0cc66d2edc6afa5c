/*
 * Builds one row of a Modbus signal setup popup from FXML and binds each control to a
 * ModbusSignalViewModel. The row's layout depends on flags on that model. Single signals have
 * type, address, name and slave-id fields. Multiple signals get an edit button and a batch-send
 * box. Digital signals show a status circle, and other signals show a value label. Each of the
 * three send areas is enabled only through canSend. Every style-class binding made here is added
 * to the view model's styleClassList.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applySlaveId
import dra.common.textfield.applyTextLimitField
import dra.common.view.SideView
import dra.drcf.client.packet.ModbusIoNoType
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.visibleWhen

class ModbusSignalView(
    modbusDetailViewModel: ModbusDetailViewModel,
    modbusSignalViewModel: ModbusSignalViewModel,
    advancedOption: Property<Boolean>
) : Fragment() {
    override val root: Parent by fxml("/fxml/popup/fragment/SetupModbusDetailPopupSiganlView.fxml", false)

    private val sideView: SideView = find<SideView>(scope)
    /**
     * Each fxid delegate looks up the FXML node whose fx:id matches the property name, so renaming
     * a property means renaming it in the FXML too.
     */
    private val fxWarningIcon: Pane by fxid()
    private val fxBtnDelete: Button by fxid()
    private val fxSignalType: ComboBox<ModbusIoNoType> by fxid()
    private val fxSignalAddress: TextField by fxid()
    private val fxBtnEdit: Button by fxid()
    private val fxSignalName: TextField by fxid()
    private val fxSlaveId: TextField by fxid()
    private val fxInputValue: Label by fxid()
    private val fxInputCircle: Circle by fxid()
    private val fxHBoxOuputValue: HBox by fxid()
    private val fxHBoxBtnOnOff: HBox by fxid()
    private val fxHBoxBtnMultiSend: HBox by fxid()
    private val fxBtnOutputOn: Button by fxid()
    private val fxBtnOutputOff: Button by fxid()
    private val fxBtnOnOffSend: Button by fxid()
    private val fxOutputValue: TextField by fxid()
    private val fxBtnOutputSend: Button by fxid()
    private val fxBtnMultiOutputSend: Button by fxid()
    /**
     * True only when the signal exists and the view model allows sending. It is shared by the
     * on/off, register-value and multi-send boxes, so all three enable and disable together.
     */
    private val canSend: BooleanBinding = modbusSignalViewModel.isExist.and(modbusSignalViewModel.canSend)
    // Modbus TCP accepts unit ids 0..255, serial slaves 1..247
    private val slaveIdRange = if (modbusDetailViewModel.modbusType.isModbusTcp) Pair(0, 255) else Pair(1, 247)

    init {
        modbusSignalViewModel.apply {
            // The root's style class follows backgroundStyle. The binding object returned is added
            // to the view model's list rather than dropped.
            styleClassList.add(root.bindClass(backgroundStyle))
        }

        fxWarningIcon.apply {
            // This is the inverse of isExist, which also gates canSend, so the warning shows
            // exactly while the send areas are disabled for a missing signal.
            visibleWhen { modbusSignalViewModel.isExist.not() }
        }

        fxBtnDelete.apply {
            touchArm()
            // The delete handler gets this fragment, both view models and the triggering event.
            actionFx { deleteSignalAction(this@ModbusSignalView, modbusSignalViewModel, modbusDetailViewModel, it) }
        }

        fxSignalType.apply {
            // This uses isMultipleItemType, not isMultipleType, so the two flags can hide
            // different sets of fields. The items, selected value and display text all come from
            // the view model.
            visibleWhen(modbusSignalViewModel.isMultipleItemType.not())
            items = modbusSignalViewModel.modbusSignalTypeList
            bind(modbusSignalViewModel.signalType)
            converter = modbusSignalViewModel.converter
            applySidePopup(messages["W_TP_00741_01"])
        }

        fxSignalAddress.apply {
            toggleWhen(modbusSignalViewModel.isMultipleType.not())
            // Addresses are held to 0..65535, the 16-bit Modbus address range.
            applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
            bind(modbusSignalViewModel.signalAddress)
        }

        fxBtnEdit.apply {
            toggleWhen(modbusSignalViewModel.isMultipleType)
            touchArm()
            actionFx { addSignalAction(this@ModbusSignalView, modbusSignalViewModel, modbusDetailViewModel, it) }
        }

        fxSignalName.apply {
            toggleWhen(modbusSignalViewModel.isMultipleType.not())
            // Names are capped at 32 characters.
            applyTextLimitField(32)
            bind(modbusSignalViewModel.signalName)
        }

        fxSlaveId.apply {
            toggleWhen(modbusSignalViewModel.isMultipleItemType.not())
            // For example, a TCP connection accepts 0 here but a serial one rejects it. The field
            // is editable only while advancedOption is true, but it stays bound either way.
            applySlaveId(slaveIdRange.first, slaveIdRange.second)
            enableWhen(advancedOption)
            bind(modbusSignalViewModel.slaveId)
        }

        fxInputValue.apply {
            // This label appears only for non-digital, non-multiple signals. A digital signal
            // shows the circle below instead.
            visibleWhen(modbusSignalViewModel.isDigitalType.not().and(modbusSignalViewModel.isMultipleType.not()))
            bind(modbusSignalViewModel.inputValue)
        }

        fxInputCircle.apply {
            visibleWhen(modbusSignalViewModel.isDigitalType)
            modbusSignalViewModel.styleClassList.add(bindClass(modbusSignalViewModel.circleStyle))
        }

        fxHBoxBtnOnOff.apply {
            enableWhen(canSend)
            // The on/off box is offered only for digital outputs and is usable only under canSend.
            toggleWhen(modbusSignalViewModel.isDigitalOutputType)
        }

        fxBtnOutputOn.apply {
            // The first element of styleButton styles the On button and the second styles the Off
            // button.
            modbusSignalViewModel.styleClassList.add(bindClass(modbusSignalViewModel.styleButton.first))
            touchArm()
            actionFx { refreshButtonOn(modbusSignalViewModel, it) }
        }

        fxBtnOutputOff.apply {
            modbusSignalViewModel.styleClassList.add(bindClass(modbusSignalViewModel.styleButton.second))
            touchArm()
            actionFx { refreshButtonOff(modbusSignalViewModel, it) }
        }

        fxBtnOnOffSend.apply {
            touchArm()
            // The On and Off buttons call the refresh handlers, and this button calls
            // sendOutputFirst. The register box below calls sendOutputSecond.
            actionFx { sendOutputFirst(modbusSignalViewModel, it) }
        }

        fxHBoxOuputValue.apply {
            enableWhen(canSend)
            toggleWhen(modbusSignalViewModel.isRegisterOutputType)
        }

        fxOutputValue.apply {
            // Output values use the same 0..65535 bound as addresses.
            applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
            bind(modbusSignalViewModel.outputValue)
        }

        fxBtnOutputSend.apply {
            touchArm()
            actionFx { sendOutputSecond(modbusSignalViewModel, it) }
        }

        fxHBoxBtnMultiSend.apply {
            enableWhen(canSend)
            toggleWhen(modbusSignalViewModel.isMultipleType)
        }

        fxBtnMultiOutputSend.apply {
            touchArm()
            // A new ModbusSignalViewSendOutput is built for each click and invoked with that
            // event.
            actionFx { ModbusSignalViewSendOutput(modbusSignalViewModel)(it) }
        }
    }

}
