/*
 * Edits one gripper command row and lets the operator send it right away over Modbus. The row's
 * text fields are bound both ways to an OutputSignalModel, so typing edits the model and the
 * model's starting values fill the fields. The two action buttons are enabled only while
 * readyState is true. Each button checks that release, speed and force lie in 1.0 to 100.0, then
 * writes every signal in modbusSignals through the IoController client. Edits and deletion reach
 * the parent only by flipping the shared changeCheck flag.
 */
package controller

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.ModbusSignal
import dra.drcf.client.packet.ModbusIoNoType
import dra.engine.IoController
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.applyWCMTwoDecimalPlaceField
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import kotlin.math.roundToInt
import tornadofx.enableWhen
import tornadofx.onChange

class weissRoboticsGripKitCrEditRowView : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceWeissGripkitWSGRowView.fxml")
    /**
     * Toggled rather than set to true, so each edit fires a change event for listeners whatever
     * the flag's current value.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val readyState: SimpleBooleanProperty by param()
    /**
     * Position of this row. Row 0 gets no delete button, and if its name is empty it is named
     * "Grip 0".
     */
    val index: Int by param()
    val outputSignal: OutputSignalModel by param()
    val subPlanesArea: AnchorPane by param()
    /**
     * Runs with this row's index when delete is pressed; removing the row is left to the caller.
     */
    val onDeleteMe:suspend (pointIndex:Int)->Unit by param()
    val modbusSignals:List<ModbusSignal> by param()
    internal val io: IoController by inject(overrideScope = this.scope)

    private val btnDelete: Button by fxid()
    private val outputSignalNameField: TextField by fxid()
    internal val outputSignalReleaseField: TextField by fxid()
    internal val outputSignalSpeedField: TextField by fxid()
    internal val outputSignalForceField: TextField by fxid()
    private val outputSignalGraspAction: Button by fxid()
    private val outputSignalReleaseAction: Button by fxid()
    internal val popupView: PopupView by inject(overrideScope = this.scope)

    init {
        outputSignalGraspAction.enableWhen(readyState)
        outputSignalGraspAction.actionFx {
            // A blank or non-numeric field parses to 0.0 and fails the inclusive 1.0..100.0 range,
            // as does 100.01. Checks run in the order release, speed, force. The first failure
            // shows its message and returns before any signal is sent.
            when(outputSignalReleaseField.textProperty().value.toDoubleOrNull() ?: 0.0){
                in 1.0..100.0 -> {
                    // ok
                }
                else -> {
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_102",*arrayOf("1.00", "100.00")))
                    return@actionFx
                }
            }
            when(outputSignalSpeedField.textProperty().value.toDoubleOrNull() ?: 0.0){
                in 1.0..100.0 -> {
                    // ok
                }
                else -> {
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_103",*arrayOf("1.00", "100.00")))
                    return@actionFx
                }
            }
            when(outputSignalForceField.textProperty().value.toDoubleOrNull() ?: 0.0){
                in 1.0..100.0 -> {
                    // ok
                }
                else -> {
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_101",*arrayOf("1.00", "100.00")))
                    return@actionFx
                }
            }

            // Every signal in the list is sent, one call each. A signal that is not
            // REGISTER_OUTPUT, or whose name contains none of the four markers, is sent as 0. If a
            // name held several markers, the last matching check sets the value.
            for (modbusSignal in modbusSignals){
                var value:Int = 0
                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_WIDTH_")){
                    // The text fields are bound bidirectionally to outputSignal, so these are the
                    // values validated above. The scale is hundredths, rounded to the nearest
                    // integer: a release of 12.34 is sent as 1234.
                    value = (outputSignal.release.value.toDouble()*100).roundToInt()
                }

                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_CMDFLAGS_")){
                    // Fixed command-flag word for this button. The release button sends 0x2000
                    // instead, and that is the only value that differs between the two buttons.
                    value = (0x4000)
                }

                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_SPEED_")){
                    value = (outputSignal.speed.value.toDouble()*100).roundToInt()
                }

                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_FORCELIMIT_")){
                    value = (outputSignal.force.value.toDouble()*100).roundToInt()
                }
                // Signals go out in the order of modbusSignals, so the flag register is written
                // wherever it sits in that list, not necessarily after width, speed and force.
                io.engine.client.sendSetModbusIoOutput(modbusSignal.name, value)
            }


        }

        outputSignalReleaseAction.enableWhen(readyState)
        outputSignalReleaseAction.actionFx {
            // Same validation as the grasp button, with the same messages and order; a failure
            // here also sends nothing.
            when(outputSignalReleaseField.textProperty().value.toDoubleOrNull() ?: 0.0){
                in 1.0..100.0 -> {
                    // ok
                }
                else -> {
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_102",*arrayOf("1.00", "100.00")))
                    return@actionFx
                }
            }
            when(outputSignalSpeedField.textProperty().value.toDoubleOrNull() ?: 0.0){
                in 1.0..100.0 -> {
                    // ok
                }
                else -> {
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_103",*arrayOf("1.00", "100.00")))
                    return@actionFx
                }
            }
            when(outputSignalForceField.textProperty().value.toDoubleOrNull() ?: 0.0){
                in 1.0..100.0 -> {
                    // ok
                }
                else -> {
                    popupView.errorMessage(template.get("MSG_WORKCELL_VAL_101",*arrayOf("1.00", "100.00")))
                    return@actionFx
                }
            }
            for (modbusSignal in modbusSignals){
                var value:Int = 0
                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_WIDTH_")){
                    value = (outputSignal.release.value.toDouble()*100).roundToInt()
                }

                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_CMDFLAGS_")){
                    // Only difference from the grasp loop. For example, speed 50.00 still goes out
                    // as 5000, but the flag register gets 0x2000.
                    value = (0x2000);
                }

                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_SPEED_")){
                    value = (outputSignal.speed.value.toDouble()*100).roundToInt();
                }

                if(modbusSignal.type == ModbusIoNoType.REGISTER_OUTPUT && modbusSignal.name.contains("WSG_FORCELIMIT_")){
                    value = (outputSignal.force.value.toDouble()*100).roundToInt();
                }
                io.engine.client.sendSetModbusIoOutput(modbusSignal.name, value)
            }
        }
        // Row 0 never shows a delete button, so the first row can't be removed from this view.
        if(index>0){
            btnDelete.disableProperty().set(false)
            btnDelete.visibleProperty().set(true)
        } else {
            btnDelete.visibleProperty().set(false)
        }
        // Binding comes before the default-name check, so the check reads the model's name, and a
        // default written into the field also lands in outputSignal.name.
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)
        outputSignalReleaseField.textProperty().bindBidirectional(outputSignal.release)
        outputSignalReleaseField.applyWCMTwoDecimalPlaceField()
        outputSignalSpeedField.textProperty().bindBidirectional(outputSignal.speed)
        outputSignalSpeedField.applyWCMTwoDecimalPlaceField()
        outputSignalForceField.textProperty().bindBidirectional(outputSignal.force)
        outputSignalForceField.applyWCMTwoDecimalPlaceField()
        // Runs before the onChange listeners below are added, so filling in a default such as
        // "Grip 2" doesn't flip changeCheck.
        if(outputSignalNameField.textProperty().get().isNullOrEmpty()){
            outputSignalNameField.textProperty().set("Grip ${index}")
        }

        btnDelete.touchArm()
        // changeCheck is flipped only after the suspend onDeleteMe call has returned.
        btnDelete.actionFx {
            onDeleteMe(index)
            changeCheck.set(!changeCheck.value)
        }

        // Each of the four model fields flips changeCheck on every change, including text typed
        // into the bound fields. Two edits flip it back to its starting value, so listeners must
        // react to the change event, not to the flag's value.
        outputSignal.name.onChange {
            changeCheck.set(!changeCheck.value)
        }
        outputSignal.release.onChange {
            changeCheck.set(!changeCheck.value)
        }
        outputSignal.speed.onChange {
            changeCheck.set(!changeCheck.value)
        }
        outputSignal.force.onChange {
            changeCheck.set(!changeCheck.value)
        }

    }

}
