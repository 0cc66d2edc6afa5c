/*
 * Shows a gripper device's Modbus address and a list of output-signal rows built from the injected
 * InputOutputSignals. On each dock the old rows are removed, a default row is built at slot 0, and
 * then the stored signals are applied: key 0 overwrites fields of that row, and each higher key
 * gets its own row through makeModel. makeModel keeps planesOutputSignal, planesCount and the row
 * nodes under subPlansArea in step. The connect button checks whether the robot's device list
 * reports the first Modbus signal and colours the status circle to match.
 */
package controller

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.asObservable
import tornadofx.add
import tornadofx.find
import tornadofx.onChange
import tornadofx.removeFromParent

class onRobotRGView : BaseFragment() {

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceOnrobotCIOView.fxml")
    internal val loading: LoadingView by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()

    val inputOutputSignals: InputOutputSignals by param()

    private val modbusAddress: TextField by fxid()
    private val btnModbusConnect: Button by fxid()

    internal val fxSignalCircle: Circle by fxid()

    private val planesCount = SimpleIntegerProperty(0)

    /**
     * Each entry holds the key, the row view and the model the row edits, stored at list index
     * equal to the key.
     */
    internal val planesOutputSignal: ObservableList<Pair<Int, Pair<onRobotRGViewRow, OutputSignalModel>>> = ArrayList<Pair<Int, Pair<onRobotRGViewRow, OutputSignalModel>>>().asObservable()

    private val subPlansArea: AnchorPane by fxid()

    /**
     * The same property instance is passed to every row, so all rows see one shared ready flag.
     */
    internal val readyState = SimpleBooleanProperty(false)

    /**
     * Only status is read by the listener below; message is carried but unused here.
     */
    data class InputSignal(val status: Boolean = false, val message: Int? = 0)

    /**
     * When the value changes, a true status adds the "g" style class to the circle and a false
     * status leaves only "status-circle".
     */
    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignal>(InputSignal(), "").apply {
        onChange {
            val status = it!!.status
            if (status) {
                fxSignalCircle.styleClass.setAll("status-circle", "g")
            } else if (!status) {
                fxSignalCircle.styleClass.setAll("status-circle")
            }
        }
    }

    init {
        // Fills the address field once, when the fragment is constructed, from the stored Modbus
        // IP.
        modbusAddress.textProperty().set(inputOutputSignals.modbus.ip.ip())

        btnModbusConnect.actionFx {
            // With no Modbus signals configured, the button does nothing and the circle keeps its
            // current style.
            if (inputOutputSignals.modbus.modbusSignals.isNotEmpty()) {
                val signalName = inputOutputSignals.modbus.modbusSignals[0].name

                // Looks up the first Modbus signal by name in the robot's device list; if that
                // list value is null or has no matching ioName, signalStatus is null and the error
                // path runs.
                val signalStatus = robotInfo.deviceExtend.value?.firstOrNull {
                    it.ioName == signalName
                }?.ioInfo

                if (signalStatus == null) {
                    popupView.errorMessage(template["MSG_WORKCELL_VAL_127"])
                    fxSignalCircle.styleClass.setAll("status-circle")
                } else {
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
                }
            }
        }
    }

    override fun onDock() {
        super.onDock()
        fx {
            loading {

                // slot 0 starts with defaults and is filled from the stored signal below
                planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
                // Row roots are detached before the list is cleared so that docking again does not
                // leave duplicate rows in the area.
                planesOutputSignal.clear()
                // The range 0..0 runs once, creating only slot 0 with default values.
                for (key in 0..0) {
                    makeModel(key, OutputSignalModel(
                            SimpleStringProperty(""),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0")), readyState, inputOutputSignals)
                }

                for ((index, dp) in inputOutputSignals.outputSignals) {
                    val key = index.toInt()
                    // Key 0 only updates name, grasp position, release, speed and force on the
                    // slot 0 model; its other fields keep their defaults.
                    if (key < 1) {
                        planesOutputSignal[key].second.second.name.set(dp.name)
                        planesOutputSignal[key].second.second.graspPosition.set(dp.graspPosition.toString())
                        planesOutputSignal[key].second.second.release.set(dp.release.toString())
                        planesOutputSignal[key].second.second.speed.set(dp.speed.toString())
                        planesOutputSignal[key].second.second.force.set(dp.force.toString())
                    } else {
                        val outputSignalModel = OutputSignalModel(
                                SimpleStringProperty(dp.name),
                                SimpleStringProperty(dp.release.toString()),
                                SimpleStringProperty(dp.speed.toString()),
                                SimpleStringProperty(dp.force.toString()),
                                SimpleStringProperty(dp.teachPose.toString()),
                                SimpleStringProperty(dp.tolerance.toString()),
                                SimpleStringProperty(dp.deviceMode),
                                SimpleStringProperty(dp.forceLevel),
                                SimpleStringProperty(dp.graspPosition.toString()),
                                SimpleStringProperty(dp.releasePosition.toString()),
                                SimpleStringProperty(dp.operationMode)
                        )
                        // Keys must arrive in ascending order with no gaps: after slot 0 the list
                        // has size 1, so key 1 goes to index 1, but a key of 3 arriving at size 2
                        // would make the insert throw.
                        makeModel(key, outputSignalModel, readyState, inputOutputSignals)
                    }
                }
            }
        }
    }

    override fun onUndock() {
        fxSignalCircleProperty.unbind()
        super.onUndock()
    }

    internal fun makeModel(key: Int, model: OutputSignalModel, readyState: SimpleBooleanProperty, inputOutputSignals: InputOutputSignals) {
        val view = find<onRobotRGViewRow>(scope, mapOf(
                (onRobotRGViewRow::index).set(key),
                (onRobotRGViewRow::outputSignal).set(model),
                (onRobotRGViewRow::readyState).set(readyState),
                (onRobotRGViewRow::inputOutputSignals).set(inputOutputSignals)
        ))
        // add(key, ...) inserts at list position key, which is valid only while key is at most the
        // current size.
        planesOutputSignal.add(key, Pair(key, Pair(view, model)))
        planesCount.set(planesOutputSignal.size)
        // The row is appended to the last child of subPlansArea, so that area must already hold at
        // least one child container.
        subPlansArea.children.last().add(view.root)
    }
}
