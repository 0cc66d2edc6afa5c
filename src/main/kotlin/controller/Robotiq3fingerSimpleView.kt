/*
 * Shows and edits the setup of a three-finger gripper from the InputOutputSignals passed in as a
 * parameter. Construction fills in the Modbus address and the control and operation mode labels.
 * Docking wires the connect button, then builds one row view per output-signal plane inside the
 * loading view and copies up to three input signals into local models. Rows sit in
 * planesOutputSignal as (index, (row view, model)) entries whose list position equals the plane
 * index, and planesCount mirrors the list size.
 */
package controller

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DeviceExtend
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.Modbus
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.InputSignalModel
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.RobotiqControlMode
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.asObservable
import tornadofx.find

class Robotiq3fingerSimpleView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceRobotiq3fingerSimpleView.fxml")
    internal val loading: LoadingView by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()

    /**
     * Both parameters must be supplied when the fragment is created, because init reads
     * inputOutputSignals during construction. The shown address comes from
     * inputOutputSignals.modbus, not from modbus.
     */
    val inputOutputSignals: InputOutputSignals by param()
    val modbus: Modbus by param()

    private val modbusAddress: TextField by fxid()
    private val btnModbusConnect: Button by fxid()

    private val fxSignalCircle: Circle by fxid()

    /**
     * These are fixed slots for the first three input signals. They start as empty strings and
     * stay empty when fewer signals exist.
     */
    private val inputSignal1 = InputSignalModel(SimpleStringProperty(""), SimpleStringProperty(""))
    private val inputSignal2 = InputSignalModel(SimpleStringProperty(""), SimpleStringProperty(""))
    private val inputSignal3 = InputSignalModel(SimpleStringProperty(""), SimpleStringProperty(""))

    private val planesCount = SimpleIntegerProperty(0)

    /**
     * The entry at list position i holds plane i, so plane 0 can be looked up directly by index in
     * makeInitState.
     */
    private val planesOutputSignal = mutableListOf<Pair<Int, Pair<Robotiq3fingerSimpleRowView, OutputSignalModel>>>().asObservable()
    private val subPlansArea: AnchorPane by fxid()

    /**
     * This single instance is handed to every row view by makeModel, so all rows share one flag.
     */
    private val readyState = SimpleBooleanProperty(false)

    private val fxControl: Label by fxid()
    private val fxOperationMode: Label by fxid()

    init {
        modbusAddress.textProperty().set(inputOutputSignals.modbus.ip.ip())
        fxControl.textProperty().value = inputOutputSignals.robotiqMode.controlMode.toString()
        fxOperationMode.textProperty().value = inputOutputSignals.robotiqMode.operationMode.toString()
    }

    override fun onDock() {
        super.onDock()

        // The button only looks up the first Modbus signal's name in the robot's reported device
        // list and recolors the status circle. Nothing happens when there are no Modbus signals.
        btnModbusConnect.actionFx {
            val signal = inputOutputSignals.modbus.modbusSignals
            if (signal.isNotEmpty()) {
                val name = inputOutputSignals.modbus.modbusSignals[0].name

                // The device list is cast unchecked to a nullable list. A null list, no entry with
                // a matching ioName, or a null ioInfo each leave result null.
                @Suppress("UNCHECKED_CAST")
                val result = (robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.firstOrNull { it.ioName == name }?.ioInfo
                // On failure the circle is reset to the base style class; on success "g" is added
                // alongside it.
                if (result == null) {
                    popupView.errorMessage(template["MSG_WORKCELL_VAL_127"])
                    fxSignalCircle.styleClass.setAll("status-circle")
                } else
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
            }
        }

        fx {
            loading.invoke {
                // Plane rows are built before the input signals are copied.
                makeInitState(inputOutputSignals.robotiqMode.controlMode, readyState)

                inputOutputSignals.inputSignals.forEachIndexed { index, value ->
                    when (index) {
                        0 -> {
                            inputSignal1.name.value = value.name
                            inputSignal1.action.value = value.action
                        }
                        1 -> {
                            inputSignal2.name.value = value.name
                            inputSignal2.action.value = value.action
                        }
                        2 -> {
                            inputSignal3.name.value = value.name
                            inputSignal3.action.value = value.action
                        }
                    }
                }
            }
        }
    }

    /**
     * Only SIMPLE mode builds rows. Any other mode leaves the plane list empty and adds no rows to
     * the area.
     */
    private fun makeInitState(controlMode: RobotiqControlMode, readyState: SimpleBooleanProperty) {
        when (controlMode) {
            RobotiqControlMode.SIMPLE -> {
                // Plane 0 is always created first with a default model, so position 0 exists
                // before any output signal is read.
                makeModel(0, OutputSignalModel(), readyState)

                for (outputSignal in inputOutputSignals.outputSignals) {
                    // For planes 0, 1 and 2, plane 0 is filled in place and new models are
                    // inserted at positions 1 and 2. A plane index of 2 arriving while only plane
                    // 0 exists would make the insert throw IndexOutOfBoundsException.
                    val planeIndex = outputSignal.first.toInt()
                    // Plane 0 already exists with defaults, so it is filled in place
                    if (planeIndex == 0) {
                        planesOutputSignal[planeIndex].second.second.name.set(outputSignal.second.name)
                        planesOutputSignal[planeIndex].second.second.graspPosition.set(outputSignal.second.graspPosition.toInt().toString())
                        planesOutputSignal[planeIndex].second.second.releasePosition.set(outputSignal.second.releasePosition.toInt().toString())
                        planesOutputSignal[planeIndex].second.second.speed.set(outputSignal.second.speed.toInt().toString())
                        planesOutputSignal[planeIndex].second.second.force.set(outputSignal.second.force.toInt().toString())
                        planesOutputSignal[planeIndex].second.second.operationMode.set(outputSignal.second.operationMode)
                    } else {
                        // Numeric fields go through toInt and are stored as text, in the order the
                        // OutputSignalModel constructor expects.
                        val outputSignalModel = OutputSignalModel(SimpleStringProperty(outputSignal.second.name), SimpleStringProperty(outputSignal.second.release.toInt().toString()), SimpleStringProperty(outputSignal.second.speed.toInt().toString()),
                                SimpleStringProperty(outputSignal.second.force.toInt().toString()),
                                SimpleStringProperty(outputSignal.second.teachPose.toInt().toString()),
                                SimpleStringProperty(outputSignal.second.tolerance.toInt().toString()),
                                SimpleStringProperty(outputSignal.second.deviceMode),
                                SimpleStringProperty(outputSignal.second.forceLevel),
                                SimpleStringProperty(outputSignal.second.graspPosition.toInt().toString()),
                                SimpleStringProperty(outputSignal.second.releasePosition.toInt().toString()),
                                SimpleStringProperty(outputSignal.second.operationMode))
                        makeModel(planeIndex, outputSignalModel, readyState)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun makeModel(key: Int, outputSignalModel: OutputSignalModel, readyState: SimpleBooleanProperty) {
        // find creates the row view with its index, model and shared readyState set as parameters.
        val planView = find<Robotiq3fingerSimpleRowView>(Robotiq3fingerSimpleRowView::index.set(key),
                Robotiq3fingerSimpleRowView::outputSignal.set(outputSignalModel),
                Robotiq3fingerSimpleRowView::readyState.set(readyState))

        // The entry is inserted at position key, shifting later entries, so key must not exceed
        // the current list size.
        planesOutputSignal.add(key, Pair(key, Pair(planView, outputSignalModel)))

        // After planes 0, 1 and 2 are built, this count is 3.
        planesCount.set(planesOutputSignal.size)

        // The row's root goes into the last child of subPlansArea. last() throws
        // NoSuchElementException if the area has no children.
        subPlansArea.children.last().add(planView.root)
    }
}
