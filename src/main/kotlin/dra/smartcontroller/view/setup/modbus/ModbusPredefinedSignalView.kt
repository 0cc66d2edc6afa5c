/*
 * Builds a popup fragment from FXML that shows one predefined Modbus signal and lets the user
 * drive its output, taking every displayed value and state from the ModbusSignalViewModel passed
 * in. All wiring happens once in init: labels are bound to the model's properties, and style
 * classes are bound to the model's style properties, with each of those bindings added to its
 * styleClassList. Buttons forward their actions to the model's refreshButton and sendOuput. The
 * model's digital and register type flags decide which input and output controls apply, and output
 * controls are enabled only while isExist holds.
 */
package dra.smartcontroller.view.setup.modbus

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.enableWhen
import tornadofx.visibleWhen

class ModbusPredefinedSignalView(
    modbusSignalViewModel: ModbusSignalViewModel
) : Fragment() {

    override val root: Parent by fxml("/fxml/popup/fragment/SetupModbusDetailPopupPredefinedSiganlView.fxml")

    private val fxWarningIcon: Pane by fxid()
    private val fxSignalType: Label by fxid()
    private val fxSignalAddress: Label by fxid()
    private val fxSignalName: Label by fxid()
    private val fxSignalAlias: Label by fxid()
    private val fxSlaveId: Label by fxid()

    private val fxInputValue: Label by fxid()
    private val fxInputCircle: Circle by fxid()

    private val fxBtnOutputOn: Button by fxid()
    private val fxBtnOutputOff: Button by fxid()
    private val fxOutputValue: TextField by fxid()
    private val fxBtnOutputSend: Button by fxid()

    init {
        /** init backgroundStyle */
        root.bindClass(modbusSignalViewModel.backgroundStyle).apply { modbusSignalViewModel.styleClassList += this }
        // The warning icon is visible exactly when backgroundStyle holds a non-null style.
        fxWarningIcon.visibleWhen { modbusSignalViewModel.backgroundStyle.isNotNull }

        /** signal info view */
        fxSignalType.text = modbusSignalViewModel.converter.toString(modbusSignalViewModel.signalType.value)
        fxSignalAddress.bind(modbusSignalViewModel.signalAddress)
        fxSignalName.bind(modbusSignalViewModel.signalName)
        fxSignalAlias.bind(modbusSignalViewModel.signalAlias)
        fxSlaveId.bind(modbusSignalViewModel.slaveId)

        /** input view */
        fxInputValue.visibleWhen(modbusSignalViewModel.isDigitalType.not())
        fxInputValue.bind(modbusSignalViewModel.inputValue)
        fxInputCircle.visibleWhen(modbusSignalViewModel.isDigitalType)
        fxInputCircle.bindClass(modbusSignalViewModel.circleStyle).apply { modbusSignalViewModel.styleClassList += this }

        /** output view */
        with(fxBtnOutputOn) {
            enableWhen(modbusSignalViewModel.isExist)
            toggleWhen(modbusSignalViewModel.isDigitalOutputType)
            bindClass(modbusSignalViewModel.styleButton.first).apply { modbusSignalViewModel.styleClassList += this }
            touchArm()
            // On sends 1 and Off sends 0 to refreshButton; apart from this value, the two buttons
            // differ only in using the first or second of styleButton.
            actionFx { modbusSignalViewModel.refreshButton(1) }
        }

        with(fxBtnOutputOff) {
            enableWhen(modbusSignalViewModel.isExist)
            toggleWhen(modbusSignalViewModel.isDigitalOutputType)
            bindClass(modbusSignalViewModel.styleButton.second).apply { modbusSignalViewModel.styleClassList += this }
            touchArm()
            actionFx { modbusSignalViewModel.refreshButton(0) }
        }

        with(fxOutputValue) {
            enableWhen(modbusSignalViewModel.isExist)
            toggleWhen(modbusSignalViewModel.isRegisterOutputType)
            // Typed values are limited to whole numbers from 0 to 65535, the range of an unsigned
            // 16-bit register.
            applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
            bind(modbusSignalViewModel.outputValue)
        }

        with(fxBtnOutputSend) {
            enableWhen(modbusSignalViewModel.isExist)
            // Unlike the other output controls, Send applies to both digital and register outputs.
            toggleWhen(modbusSignalViewModel.isRegisterOutputType.or(modbusSignalViewModel.isDigitalOutputType))
            touchArm()
            actionFx { modbusSignalViewModel.sendOuput() }
        }
    }
}
