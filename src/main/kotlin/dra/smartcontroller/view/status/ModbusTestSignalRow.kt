/*
 * Builds one row of the Modbus test status table from FXML and binds its labels, indicator circle
 * and output controls to a ModbusSignalViewModel. The view-model flags decide which control group
 * is shown. Digital outputs get On and Off buttons plus a send button, register outputs get a
 * numeric field with a send button, and multiple-type signals get a single send button while
 * address, name and input text are hidden. The On and Off buttons only call refreshButton, and
 * each of the three send buttons calls sendOuput, gated by canSend.
 */
package dra.smartcontroller.view.status

import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.smartcontroller.view.setup.modbus.ModbusSignalViewModel
import dra.smartcontroller.view.setup.modbus.ModbusType
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.layout.ColumnConstraints
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.layout.StackPane
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle
import javafx.scene.Parent
import tornadofx.Fragment
import tornadofx.bind
import tornadofx.bindClass
import tornadofx.enableWhen
import tornadofx.hide
import tornadofx.visibleWhen

class ModbusTestSignalRow(type: ModbusType, modbusSignalViewModel: ModbusSignalViewModel) : Fragment() {

    override val root: Parent by fxml2("/fxml/status/fragment/StatusModbusTestFragmentSignal.fxml")

    private val statusController: StatusController by inject()

    private val fxWarningIcon: Pane by fxid()
    private val fxSignalNameColum: ColumnConstraints by fxid()
    private val fxfxAliasColum: ColumnConstraints by fxid()
    private val fxSignalNamePane: StackPane by fxid()
    private val fxAliasPane: StackPane by fxid()
    private val fxSignalType: Label by fxid()
    private val fxSignalAddr: Label by fxid()
    private val fxSignalName: Label by fxid()
    private val fxAlias: Label by fxid()
    private val fxInputText: Label by fxid()
    private val fxInputCircle: Circle by fxid()
    private val fxCoilsOutput: HBox by fxid()
    private val fxOutputOnBtn: Button by fxid()
    private val fxOutputOffBtn: Button by fxid()
    private val fxBtnOnOffSend: Button by fxid()
    private val fxHoldingRegistersOutput: HBox by fxid()
    private val fxOutputText: TextField by fxid()
    private val fxOutputSend: Button by fxid()
    private val fxHBoxBtnMultiSend: HBox by fxid()
    private val fxBtnMultiOutputSend: Button by fxid()

    /**
     * Enabled only while the controller is not in running mode and the signal exists. All three
     * send buttons share this expression, so they enable and disable together.
     */
    private val canSend = statusController.isRunningMode.not().and(modbusSignalViewModel.isExist)

    init {

        // User Modbus rows have no alias, so the alias pane is hidden, its column is set to width
        // 0, and the name pane and column are widened to 460.
        if (type.isUserModbus) {
            fxAliasPane.hide()
            fxSignalNamePane.prefWidth = 460.0
            fxSignalNameColum.prefWidth = 460.0
            fxfxAliasColum.prefWidth = 0.0
        }

        // The listener returned by bindClass is kept in styleClassList, as is done for the circle
        // and both On/Off buttons below.
        root.bindClass(modbusSignalViewModel.backgroundStyle).also { modbusSignalViewModel.styleClassList.add(it) }
        // The warning icon shows whenever the row has a background style at all, since only
        // non-null is tested.
        fxWarningIcon.visibleWhen { modbusSignalViewModel.backgroundStyle.isNotNull }
        // Set once and not bound, so a later change of signalType is not reflected in this label.
        fxSignalType.text = modbusSignalViewModel.converter.toString(modbusSignalViewModel.signalType.value)
        fxSignalAddr.also { it.toggleWhen(modbusSignalViewModel.isMultipleType.not()) }.bind(modbusSignalViewModel.signalAddress, false)
        fxSignalName.also { it.toggleWhen(modbusSignalViewModel.isMultipleType.not()) }.bind(modbusSignalViewModel.signalName, false)
        fxAlias.bind(modbusSignalViewModel.signalAlias, false)
        // Numeric input text appears only for signals that are neither digital nor multiple.
        // Digital signals show the styled circle instead.
        fxInputText.visibleWhen(modbusSignalViewModel.isDigitalType.not().and(modbusSignalViewModel.isMultipleType.not())).bind(modbusSignalViewModel.inputValue, false)
        fxInputCircle.visibleWhen(modbusSignalViewModel.isDigitalType).bindClass(modbusSignalViewModel.circleStyle).also { modbusSignalViewModel.styleClassList.add(it) }
        fxCoilsOutput.toggleWhen(modbusSignalViewModel.isDigitalOutputType)
        fxOutputOnBtn.bindClass(modbusSignalViewModel.styleButton.first).also { modbusSignalViewModel.styleClassList.add(it) }
        // Passes 1 to the view model's refreshButton, while the Off button passes 0. Neither sends
        // anything until fxBtnOnOffSend is pressed.
        fxOutputOnBtn.touchArm().actionFx {
            modbusSignalViewModel.refreshButton(1)
        }

        fxOutputOffBtn.bindClass(modbusSignalViewModel.styleButton.second).also { modbusSignalViewModel.styleClassList.add(it) }
        fxOutputOffBtn.touchArm().actionFx {
            modbusSignalViewModel.refreshButton(0)
        }

        fxBtnOnOffSend.enableWhen(canSend).touchArm().actionFx {
            modbusSignalViewModel.sendOuput()
        }
        fxHoldingRegistersOutput.toggleWhen(modbusSignalViewModel.isRegisterOutputType)
        fxOutputText.bind(modbusSignalViewModel.outputValue, false)
        // Limits the entry to non-negative integers from 0 to 65535, the range of one 16-bit
        // Modbus register.
        fxOutputText.applyPositiveIntegerOnlyField(min = SimpleObjectProperty(0.0), max = SimpleObjectProperty(65535.0))
        fxOutputSend.enableWhen(canSend).touchArm().actionFx {
            modbusSignalViewModel.sendOuput()
        }


        fxHBoxBtnMultiSend.toggleWhen(modbusSignalViewModel.isMultipleType)
        // Toggled by the same isMultipleType condition as its enclosing HBox on the line above.
        fxBtnMultiOutputSend.enableWhen(canSend).also { it.toggleWhen(modbusSignalViewModel.isMultipleType) }.touchArm().actionFx {
            modbusSignalViewModel.sendOuput()
        }
    }
}
