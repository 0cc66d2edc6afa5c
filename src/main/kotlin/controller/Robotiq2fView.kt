/*
 * Builds a screen for a gripper that shows its Modbus address, a connect button with a status
 * circle, and a list of output-signal rows. At construction, the address field is filled from the
 * passed signals and the button is wired to check whether the first Modbus signal appears in the
 * robot's device-extend list. Each dock runs a rebuild under the loading view. The rebuild clears
 * earlier rows, adds one blank row at index 0, fills that row from any stored signal with index
 * below 1, and appends a new row for every other stored signal. Each row is kept in
 * planesOutputSignal together with its index and model, and all rows share one readyState
 * property.
 */
package controller

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DeviceExtend.DeviceExtendInfo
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
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.FX
import tornadofx.asObservable
import tornadofx.get
import tornadofx.onChange
import tornadofx.removeFromParent

class Robotiq2fView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceRobotiq2fHandEView.fxml")

    internal val loading: LoadingView by inject()
    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()

    val robotiqSignals: InputOutputSignals by param()

    private val modbusAddress: TextField by fxid()
    private val btnModbusConnect: Button by fxid()
    private val fxSignalCircle: Circle by fxid()
    private val fxOptionLabel: Label by fxid()
    private val planesCount = SimpleIntegerProperty(0)
    private val subPlansArea: AnchorPane by fxid()
    /**
     * Each entry pairs an index with its row view and model. makeModel inserts at list position
     * index, so stored signal indices must arrive in ascending order without gaps, or add throws
     * IndexOutOfBoundsException.
     */
    private val planesOutputSignal = mutableListOf<Pair<Int, Pair<RobotiqRowView, OutputSignalModel>>>().asObservable()
    private val readyState = SimpleBooleanProperty(false)

    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignal>(false, "")

    data class InputSignal(
        val status: Boolean = false,
        val message: Int? = 0
    )

    init {
        fxSignalCircleProperty.onChange {
            // A true status shows both "status-circle" and "g" style classes, which marks the
            // circle green; false leaves only the base class.
            when (it!!.status) {
                true -> {
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
                }
                false -> {
                    fxSignalCircle.styleClass.setAll("status-circle")
                }
            }
        }

        modbusAddress.textProperty().set(robotiqSignals.modbus.ip.ip())

        btnModbusConnect.actionFx {
            // With no Modbus signals the click does nothing, and the circle keeps whatever style
            // it had.
            if (robotiqSignals.modbus.modbusSignals.isNotEmpty()) {
                val signalName = robotiqSignals.modbus.modbusSignals[0].name
                val signal: DeviceExtendInfo? = robotInfo.deviceExtend.value?.firstOrNull {
                    it.ioName == signalName
                }
                // Three cases lead to the error popup and the plain circle: a null deviceExtend
                // list, no entry with a matching ioName, or an entry without ioInfo.
                if (signal?.ioInfo == null) {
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
                fxOptionLabel.text = if (robotiqSignals.releaseOptionIsClosing) {
                    FX.messages["W_TP_01363_01"]
                } else {
                    FX.messages["W_TP_01364_01"]
                }
                // The list and its row nodes are emptied before rebuilding so that docking the
                // view again does not stack up duplicate entries.
                planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
                planesOutputSignal.clear()

                // The range 0..0 runs once, so exactly one blank row with index 0 is built. Its
                // model has an empty first field and "0" in the other ten fields.
                for (i in 0..0) {
                    makeModel(
                        i,
                        OutputSignalModel(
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
                            SimpleStringProperty("0")
                        ),
                        readyState,
                        robotiqSignals
                    )
                }

                robotiqSignals.outputSignals.forEach {
                    // the first row already exists, so it is filled in instead of added
                    if (it.first < 1) {
                        // Only name, grasp position, release, speed and force are copied into row
                        // 0, so its other fields stay "0". toInt truncates decimals, so 85.7
                        // becomes "85".
                        planesOutputSignal[it.first].second.second.run {
                            name.set(it.second.name)
                            graspPosition.set(it.second.graspPosition.toInt().toString())
                            release.set(it.second.release.toInt().toString())
                            speed.set(it.second.speed.toInt().toString())
                            force.set(it.second.force.toInt().toString())
                        }
                    } else {
                        // The eleven arguments are positional, so they rely on OutputSignalModel's
                        // parameter order: name, release, speed, force, teachPose, tolerance,
                        // deviceMode, forceLevel, graspPosition, releasePosition, operationMode.
                        makeModel(
                            it.first,
                            OutputSignalModel(
                                SimpleStringProperty(it.second.name),
                                SimpleStringProperty(it.second.release.toInt().toString()),
                                SimpleStringProperty(it.second.speed.toInt().toString()),
                                SimpleStringProperty(it.second.force.toInt().toString()),
                                SimpleStringProperty(it.second.teachPose.toInt().toString()),
                                SimpleStringProperty(it.second.tolerance.toInt().toString()),
                                SimpleStringProperty(it.second.deviceMode),
                                SimpleStringProperty(it.second.forceLevel),
                                SimpleStringProperty(it.second.graspPosition.toInt().toString()),
                                SimpleStringProperty(it.second.releasePosition.toInt().toString()),
                                SimpleStringProperty(it.second.operationMode)
                            ),
                            readyState,
                            robotiqSignals
                        )
                    }
                }
            }
        }
    }

    override fun onUndock() {
        fxSignalCircleProperty.unbind()
        super.onUndock()
    }

    private fun makeModel(index: Int, data: OutputSignalModel, readyState: SimpleBooleanProperty, result: InputOutputSignals) {
        // find builds the row fragment from these parameters. The row receives the same model
        // object that is stored in the list, along with the shared readyState and the same signals
        // object.
        val uiComponent: RobotiqRowView = find(
            RobotiqRowView::index.set(index),
            RobotiqRowView::outputSignal.set(data),
            RobotiqRowView::readyState.set(readyState),
            RobotiqRowView::robotiqSignals.set(result)
        )

        planesOutputSignal.add(index, index to (uiComponent to data))
        // planesCount tracks the list size after each add. For example, it is 1 after the blank
        // row and 3 after two more stored signals.
        planesCount.set(planesOutputSignal.size)

        // The row root is added to the last child node of subPlansArea, not to the area itself.
        // This needs the area to have at least one child, or last() throws NoSuchElementException.
        subPlansArea.children.last().add(uiComponent.root)
    }

}
