/*
 * Builds one editable row for a gripper output signal, keeping its name, grasp width, release
 * width and force fields in sync with a shared OutputSignalModel. Field ranges are chosen from
 * modelName when the row is created. The Grasp and Release buttons write force, width and control
 * values to Modbus register outputs whose names contain fixed substrings. Any edit or delete flips
 * the shared changeCheck flag so an outside observer can react. All parameters are read in init,
 * so they must be supplied when the fragment is created.
 */
package controller

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.ModbusIoNoType
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.Newton
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.applyTwoDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.text.Text
import tornadofx.enableWhen
import tornadofx.onChange

class onRobotRGEditViewRow : BaseFragment() {
    override val root: Parent by fxml2(
        "/fxml/workcellmanager/WcmItemEditInterfaceOnRobotOutputEditRowView.fxml"
    )

    /**
     * Changes are signalled by inverting this flag, not by setting it to true, so a listener fires
     * on every change whatever the previous value was.
     */
    val changeCheck: SimpleBooleanProperty by param()
    val readyState: SimpleBooleanProperty by param()
    val modelName: String by param()
    val index: Int by param()
    val outputSignal: OutputSignalModel by param()
    val modbusSignalsOnRobot: List<ModbusSignal> by param()

    internal val io: IoController by inject()

    val subPlanesArea: AnchorPane by param()
    /**
     * Receives this row's index when the delete button is pressed; the toggle of changeCheck runs
     * only after this call returns.
     */
    val onDeleteMe: suspend (Int) -> Unit by param()

    private val btnDelete: Button by fxid()

    internal val popupView: PopupView by inject()

    private val outputSignalNameField: TextField by fxid()
    private val outputSignalGraspField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val outputSignalGraspSymbol: Text by fxid()
    private val outputSignalReleaseField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val outputSignalReleaseSymbol: Text by fxid()
    private val outputSignalForceField: UnitField<Newton, TextField> by fxidUnitTextField(Newton)
    private val outputSignalForceSymbol: Text by fxid()
    private val outputSignalGraspAction: Button by fxid()
    private val outputSignalReleaseAction: Button by fxid()

    /**
     * Every bound starts at 0.0; init raises the maxima and, for known models, the force minimum.
     */
    private var graspPostionMin : Double = 0.0
    private var graspPostionMax : Double = 0.0
    private var releasePositionMin : Double = 0.0
    private var releasePositionMax : Double = 0.0
    private var speedMin : Double = 0.0
    private var speedMax : Double = 0.0
    private var forceMin : Double = 0.0
    private var forceMax : Double = 0.0



    init {
        graspPostionMax = 100.0
        releasePositionMax = 100.0
        speedMax = 100.0
        forceMax = 100.0

        // For example, "RG2" gives 0–110 mm for grasp and release and 3–40 N for force, and "RG6"
        // gives 0–160 mm and 25–120 N. Any other name keeps 0–100 for each bound.
        if (modelName == "RG2") {
            graspPostionMax = 110.0
            releasePositionMax = 110.0
            forceMin = 3.0
            forceMax = 40.0
        } else if (modelName == "RG6") {
            graspPostionMax = 160.0
            releasePositionMax = 160.0
            forceMin = 25.0
            forceMax = 120.0
        }

        // Row 0 never shows a delete button, so at least one row always remains; later rows show
        // and enable it.
        if (index > 0) {
            btnDelete.disableProperty().set(false)
            btnDelete.visibleProperty().set(true)
        } else {
            btnDelete.visibleProperty().set(false)
        }

        // Output Signal
        outputSignalNameField.textProperty().bindBidirectional(outputSignal.name)
        with(outputSignalGraspField) {
            bind(outputSignal.graspPosition)
            // The range is passed as new property objects holding the bounds as they are now, so
            // later changes to these fields would not reach the text field.
            applyThreeDecimalPlaceField(SimpleObjectProperty(graspPostionMin), SimpleObjectProperty(graspPostionMax))
        }
        outputSignalGraspSymbol.text = Millimeter.symbol

        with(outputSignalReleaseField) {
            bind(outputSignal.release)
            applyThreeDecimalPlaceField(SimpleObjectProperty(releasePositionMin), SimpleObjectProperty(releasePositionMax))
        }
        outputSignalReleaseSymbol.text = Millimeter.symbol

        with(outputSignalForceField) {
            bind(outputSignal.force)
            applyTwoDecimalPlaceField(SimpleObjectProperty(forceMin), SimpleObjectProperty(forceMax))
        }
        outputSignalForceSymbol.text = Newton.symbol

        // This runs after the bidirectional bind, so the default text, such as "Grip 0" for the
        // first row, is also written into outputSignal.name. It runs before the change listeners
        // below are attached, so it does not flip changeCheck.
        if (outputSignalNameField.textProperty().get().isNullOrEmpty()) {
            outputSignalNameField.textProperty().set("Grip ${index}")
        }

        btnDelete.touchArm()
        btnDelete.actionFx {
            onDeleteMe(index)
            changeCheck.value = !changeCheck.value
        }

        // Grasp is clickable only while readyState is true.
        outputSignalGraspAction.enableWhen(readyState)
        outputSignalGraspAction.actionFx {
            // Millimetres and newtons are scaled by 10 and truncated by toInt, e.g. 55.37 mm
            // becomes 553.7 and then 553, and 20.0 N becomes 200.
            var grasp = (outputSignal.graspPosition.value.toDouble() * 10)
            var force = (outputSignal.force.value.toDouble() * 10)
            // The list is walked three times so that every force register is written first, then
            // every width register, and only then the control registers are set to 1. Names are
            // matched by substring, so each matching register gets the value, and signals that are
            // not REGISTER_OUTPUT are skipped.
            modbusSignalsOnRobot.forEach {
                when (it.type) {
                    ModbusIoNoType.REGISTER_OUTPUT -> {
                        if (it.name.contains("ONROBOT_TARGET_FORCE_")) {
                            io.engine.client.sendSetModbusIoOutput(it.name, force.toInt())
                        }
                    }
                    else -> {

                    }
                }
            }
            modbusSignalsOnRobot.forEach {
                when (it.type) {
                    ModbusIoNoType.REGISTER_OUTPUT -> {
                        if (it.name.contains("ONROBOT_TARGET_WIDTH_")) {
                            io.engine.client.sendSetModbusIoOutput(it.name, grasp.toInt())
                        }
                    }
                    else -> {

                    }
                }
            }
            modbusSignalsOnRobot.forEach {
                when (it.type) {
                    ModbusIoNoType.REGISTER_OUTPUT -> {
                        if (it.name.contains("ONROBOT_CONTROL_")) {
                            io.engine.client.sendSetModbusIoOutput(it.name, 1)
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        // Release is clickable only while readyState is true.
        outputSignalReleaseAction.enableWhen(readyState)
        outputSignalReleaseAction.actionFx {
            // Release follows the same force, width, control order as grasp, but sends the release
            // width scaled by 10 and truncated, e.g. 80.05 mm is sent as 800.
            var release = (outputSignal.release.value.toDouble() * 10)
            var force = (outputSignal.force.value.toDouble() * 10)
            modbusSignalsOnRobot.forEach {
                when (it.type) {
                    ModbusIoNoType.REGISTER_OUTPUT -> {
                        if (it.name.contains("ONROBOT_TARGET_FORCE_")) {
                            io.engine.client.sendSetModbusIoOutput(it.name, force.toInt())
                        }
                    }
                    else -> {

                    }
                }
            }
            modbusSignalsOnRobot.forEach {
                when (it.type) {
                    ModbusIoNoType.REGISTER_OUTPUT -> {
                        if (it.name.contains("ONROBOT_TARGET_WIDTH_")) {
                            io.engine.client.sendSetModbusIoOutput(it.name, release.toInt())
                        }
                    }
                    else -> {

                    }
                }
            }
            modbusSignalsOnRobot.forEach {
                when (it.type) {
                    ModbusIoNoType.REGISTER_OUTPUT -> {
                        if (it.name.contains("ONROBOT_CONTROL_")) {
                            io.engine.client.sendSetModbusIoOutput(it.name, 1)
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        /**
         * Apply Change
         */
        // Output Signal
        outputSignal.name.onChange {
            changeCheck.value = !changeCheck.value
        }
        // These listeners are attached last, so the default-name write above is not counted. Each
        // later change to name, grasp, release or force flips changeCheck once.
        outputSignal.graspPosition.onChange {
            changeCheck.value = !changeCheck.value
        }
        outputSignal.release.onChange {
            changeCheck.value = !changeCheck.value
        }
        outputSignal.force.onChange {
            changeCheck.value = !changeCheck.value
        }
    }
}
