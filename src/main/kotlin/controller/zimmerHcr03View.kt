/*
 * Builds a JavaFX screen for a Modbus device: the address field, two input-signal labels, a status
 * circle and one row view per output signal. Construction fills the address from the Modbus IP and
 * binds the two labels. Each dock clears the old rows and rebuilds them from inputOutputSignals.
 * Rows are kept in planesOutputSignal, keyed by index, and each row's root is appended to the last
 * child of subPlansArea. The connect button colours the circle from the robot's extended device
 * info for the first Modbus signal.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.drcf.client.packet.DeviceExtend
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.InputSignalModel
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.toDoubleString
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.collections.ObservableList
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.shape.Circle
import tornadofx.asObservable
import tornadofx.add
import tornadofx.find
import tornadofx.removeFromParent

class zimmerHcr03View : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceZimmerHCR03View.fxml")
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    val inputOutputSignals: InputOutputSignals by param()
    val modbus: Modbus by param()

    private val modbusAddress: TextField by fxid()
    private val btnModbusConnect: Button by fxid()

    internal val fxSignalCircle: Circle by fxid()

    private val inputSignalName1: Label by fxid()
    private val inputSignalName2: Label by fxid()


    /**
     * Both input models start with default names; onDock overwrites them from the first two input
     * signals, and the bound labels follow.
     */
    internal val inputSignal1 = InputSignalModel(SimpleStringProperty("Status"), SimpleStringProperty(""))
    internal val inputSignal2 = InputSignalModel(SimpleStringProperty("Diagnostics"), SimpleStringProperty(""))

    private val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry pairs a row index with its row view and model; because makeModel inserts at that
     * index, a list position equals its key.
     */
    internal val planesOutputSignal: ObservableList<Pair<Int, Pair<zimmerHcr03RowView, OutputSignalModel>>> =
        arrayListOf<Pair<Int, Pair<zimmerHcr03RowView, OutputSignalModel>>>().asObservable()
    private val subPlansArea: AnchorPane by fxid()
    /**
     * One property instance is handed to every row view, so all rows share the same ready flag.
     */
    internal val readyState = SimpleBooleanProperty(false)


    /**
     * Runs at construction, so the inputOutputSignals param must already be supplied.
     */
    init {

        modbusAddress.textProperty().set(inputOutputSignals.modbus.ip.ip())
        initializeIutputField(inputSignal1, inputSignalName1)
        initializeIutputField(inputSignal2, inputSignalName2)
    }

    private fun initializeIutputField(iutputSignal: InputSignalModel, inputSignalNameField: Label) {
        // The binding is bidirectional, so the name assignments in onDock show up in the label,
        // and label edits flow back to the model.
        inputSignalNameField.textProperty().bindBidirectional(iutputSignal.name)
    }

    override fun onDock() {
        super.onDock()

        // True only when deviceExtend holds an entry whose ioName equals this signal's name and
        // whose ioInfo is non-null; a null list gives false.
        fun ModbusSignal.extendedInfoIo(): Boolean {
            return (robotInfo.deviceExtend.value as List<DeviceExtend.DeviceExtendInfo>?)?.firstOrNull { it.ioName == this.name }?.ioInfo != null
        }

        // Only the first Modbus signal is checked; with no Modbus signals the circle keeps its
        // current style. Matching extended info adds the "g" class, otherwise only the base class
        // stays.
        btnModbusConnect.actionFx {
            if (inputOutputSignals.modbus.modbusSignals.isNotEmpty()) {
                if ((inputOutputSignals.modbus.modbusSignals.first() as ModbusSignal).extendedInfoIo()) {
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
                } else {
                    fxSignalCircle.styleClass.setAll("status-circle")
                }
            }
        }

        fx {
            loading {
                // Old rows are detached and the list emptied first, so docking again does not
                // duplicate rows.
                planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
                planesOutputSignal.clear()

                // Row 0 is always created with a blank model, so an output signal keyed 0 updates
                // it rather than adding a second row.
                makeModel(0, OutputSignalModel(), readyState, inputOutputSignals)


                inputOutputSignals.outputSignals.forEach { ios ->
                    // the first row already exists, so only its values are updated
                    if (ios.first.toInt() < 1) {
                        planesOutputSignal[ios.first.toInt()].second.second.name.set(ios.second.name)
                        planesOutputSignal[ios.first.toInt()].second.second.teachPose.set(ios.second.teachPose.toDoubleString())
                        planesOutputSignal[ios.first.toInt()].second.second.tolerance.set(ios.second.tolerance.toDoubleString())
                        planesOutputSignal[ios.first.toInt()].second.second.deviceMode.set(ios.second.deviceMode)
                        planesOutputSignal[ios.first.toInt()].second.second.forceLevel.set(ios.second.forceLevel)
                        planesOutputSignal[ios.first.toInt()].second.second.workpieceNumber.set(ios.second.workpieceNumber.toString())
                    } else {
                        val outputSignal = OutputSignalModel(
                            SimpleStringProperty(ios.second.name),
                            SimpleStringProperty(ios.second.release.toDoubleString()),
                            SimpleStringProperty(ios.second.speed.toDoubleString()),
                            SimpleStringProperty(ios.second.force.toDoubleString()),
                            SimpleStringProperty(ios.second.teachPose.toDoubleString()),
                            SimpleStringProperty(ios.second.tolerance.toDoubleString()),
                            SimpleStringProperty(ios.second.deviceMode),
                            SimpleStringProperty(ios.second.forceLevel),
                            SimpleStringProperty(ios.second.graspPosition.toDoubleString()),
                            SimpleStringProperty(ios.second.releasePosition.toDoubleString()),
                            SimpleStringProperty(ios.second.operationMode),
                            SimpleStringProperty(ios.second.workpieceNumber.toString())
                        )
                        // Keys must arrive in ascending order without gaps: keys 1 and 2 land at
                        // positions 1 and 2 after row 0, while a key 3 with only one row present
                        // makes the insert throw IndexOutOfBoundsException.
                        makeModel(ios.first.toInt(), outputSignal, readyState, inputOutputSignals)
                    }
                }

                // Only indexes 0 and 1 are mapped; any further input signals are ignored.
                inputOutputSignals.inputSignals.forEachIndexed { index, ios ->
                    when (index) {
                        0 -> {
                            inputSignal1.name.value = ios.name
                            inputSignal1.action.value = ios.action
                        }
                        1 -> {
                            inputSignal2.name.value = ios.name
                            inputSignal2.action.value = ios.action
                        }
                    }
                }
            }
        }

    }

    internal fun makeModel(
        key: Int,
        outputSignalModel: OutputSignalModel,
        readyState: SimpleBooleanProperty,
        inputOutputSignals: InputOutputSignals
    ) {
        // These setters pass the key, the model, the shared ready flag and the signal set into the
        // row view's params.
        val params = arrayOf(
            (zimmerHcr03RowView::index).set(key),
            (zimmerHcr03RowView::outputSignal).set(outputSignalModel),
            (zimmerHcr03RowView::readyState).set(readyState),
            (zimmerHcr03RowView::inputOutputSignals).set(inputOutputSignals)
        )
        val planeView = find<zimmerHcr03RowView>(*params)
        planesOutputSignal.add(key, Pair(key, Pair(planeView, outputSignalModel)))
        // The count is refreshed after each insert, so it always equals the number of rows.
        planesCount.set(planesOutputSignal.size)
        // The row is attached to the last child of subPlansArea, so that area must have at least
        // one child that can hold nodes.
        subPlansArea.children.last().add(planeView.root)
    }

    data class InputSignal(
        val status: Boolean = false,
        val message: Int? = 0
    )
}
