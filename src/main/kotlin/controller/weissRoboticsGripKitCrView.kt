/*
 * A JavaFX fragment that edits the I/O setup of a gripper workcell item, built from an FXML layout
 * whose controls are injected by id. On construction it fills the Modbus address field and binds
 * three labels to three input-signal models. Each dock rebuilds the output rows: one blank row at
 * key 0, then one row for each stored output signal whose key is 1 or more, each made by
 * makeModel. planesOutputSignal holds each row's key, view and model, and a row's position in that
 * list must equal its key. The connect button colours a status circle by whether the robot reports
 * a device matching the first Modbus signal.
 */
package controller

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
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
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle

import tornadofx.asObservable
import tornadofx.getChildList
import tornadofx.add
import tornadofx.find
import tornadofx.onChange
import tornadofx.removeFromParent

class weissRoboticsGripKitCrView : BaseFragment() {

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemInterfaceWeissGripkitWSGView.fxml")
    internal val loading: LoadingView by inject()

    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    /**
     * Read in init, so the creator must supply it as a parameter before construction finishes.
     */
    val inputOutputSignals: InputOutputSignals by param()
    private val modbusAddress: TextField by fxid()
    private val btnModbusConnect: Button by fxid()
    internal val fxSignalCircle: Circle by fxid()
    private val inputSignalName1: Label by fxid()
    private val inputSignalName2: Label by fxid()
    private val inputSignalName3: Label by fxid()
    internal val inputSignal1: InputSignalModel = InputSignalModel(SimpleStringProperty(""), SimpleStringProperty(""))
    internal val inputSignal2: InputSignalModel = InputSignalModel(SimpleStringProperty(""), SimpleStringProperty(""))
    internal val inputSignal3: InputSignalModel = InputSignalModel(SimpleStringProperty(""), SimpleStringProperty(""))

    private val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry is (key, (row view, model)). makeModel inserts at position key, so keys must
     * arrive in order with no gaps: with size 1, key 1 appends, while key 3 makes MutableList.add
     * throw IndexOutOfBoundsException.
     */
    internal val planesOutputSignal = mutableListOf<Pair<Int, Pair<weissRoboticsGripKitCrRowView, OutputSignalModel>>>()
        .asObservable()

    private val subPlansArea: AnchorPane by fxid()
    private val subPlansAreaBox: VBox by fxid()
    /**
     * The same property instance is handed to every row, so all rows share one ready flag.
     */
    internal val readyState = SimpleBooleanProperty(false)

    // bean is a Boolean and the name empty; the initial value stays null
    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignal>(false, "")

    init {
        // setAll replaces every style class on the circle. A true status leaves "status-circle"
        // plus "g", and false leaves only "status-circle".
        fxSignalCircleProperty.onChange {
            when {
                it!!.status ->
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
                !it.status ->
                    fxSignalCircle.styleClass.setAll("status-circle")
            }
        }
        modbusAddress.textProperty().set(inputOutputSignals.modbus.ip.ip())
        initializeIutputField(inputSignal1, inputSignalName1)
        initializeIutputField(inputSignal2, inputSignalName2)
        initializeIutputField(inputSignal3, inputSignalName3)
    }

    /**
     * The binding is bidirectional, so setting the model's name in onDock also updates the label.
     */
    private fun initializeIutputField(iutputSignal: InputSignalModel, inputSignalNameField: Label) {
        inputSignalNameField.textProperty().bindBidirectional(iutputSignal.name)
    }

    override fun onDock() {
        super.onDock()
        // Takes the name of the first Modbus signal and looks for a device in
        // robotInfo.deviceExtend with the same ioName. A non-null ioInfo marks the circle with
        // "g". A null device list or no match resets it to the base class. An empty Modbus list
        // leaves the circle unchanged.
        btnModbusConnect.actionFx {
            inputOutputSignals.modbus.modbusSignals.takeIf { it.isNotEmpty() }?.let {
                val signalName = inputOutputSignals.modbus.modbusSignals[0].name
                val result = robotInfo.deviceExtend.value?.firstOrNull { it.ioName == signalName }?.ioInfo

                if (result != null) {
                    fxSignalCircle.styleClass.setAll("status-circle", "g");
                } else {
                    fxSignalCircle.styleClass.setAll("status-circle");

                }
            }
        }

        fx {
            loading {
                // Old row roots leave the scene and the list is cleared, so the key-0 insert below
                // starts from an empty list instead of shifting stale rows.
                planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
                planesOutputSignal.clear()
                // Runs once with index 0, creating the blank first row that a stored signal with
                // key 0 then fills.
                repeat(1) { insertAfter ->
                    makeModel(insertAfter, OutputSignalModel(), readyState, inputOutputSignals = inputOutputSignals)
                }
                inputOutputSignals.outputSignals.forEach {
                    when {
                        // A stored key of 0 reuses the model of row 0 and copies only name,
                        // release, speed and force. Keys of 1 or more build a full model with
                        // every field converted to text. For example, stored keys 0, 1, 2 fill row
                        // 0 in place, then add rows at positions 1 and 2.
                        it.first.toInt() < 1 -> with(planesOutputSignal[it.first.toInt()].second.second)
                        {
                            name.set(it.second.name)
                            release.set(it.second.release.toDoubleString())
                            speed.set(it.second.speed.toDoubleString())
                            force.set(it.second.force.toDoubleString())
                        }
                        else -> {
                            val model = OutputSignalModel(
                                name = SimpleStringProperty(it.second.name),
                                release = SimpleStringProperty(it.second.release.toDoubleString()),
                                speed = SimpleStringProperty(it.second.speed.toDoubleString()),
                                force = SimpleStringProperty(it.second.force.toDoubleString()),
                                teachPose = SimpleStringProperty(it.second.teachPose.toDoubleString()),
                                tolerance = SimpleStringProperty(
                                    it.second.tolerance.toDoubleString()
                                ),
                                deviceMode = SimpleStringProperty(it.second.deviceMode),
                                forceLevel = SimpleStringProperty(it.second.forceLevel),
                                graspPosition = SimpleStringProperty(it.second.graspPosition.toDoubleString()),
                                releasePosition = SimpleStringProperty(it.second.releasePosition.toDoubleString()),
                                operationMode = SimpleStringProperty(it.second.operationMode)
                            )
                            makeModel(it.first.toInt(), model, readyState, inputOutputSignals = inputOutputSignals)
                        }
                    }
                }

                // Only the first three input signals are shown, and later indices are ignored.
                // Setting a name updates its bound label.
                inputOutputSignals.inputSignals.forEachIndexed { index, inputSignals ->
                    when (index) {
                        0 -> {
                            inputSignal1.name.setValue(inputSignals.name)
                            inputSignal1.action.setValue(inputSignals.action)
                        }
                        1 -> {
                            inputSignal2.name.setValue(inputSignals.name)
                            inputSignal2.action.setValue(inputSignals.action)
                        }
                        2 -> {
                            inputSignal3.name.setValue(inputSignals.name)
                            inputSignal3.action.setValue(inputSignals.action)
                        }
                    }
                }

            }
        }
    }

    override fun onUndock() {
        fxSignalCircleProperty.unbind()
        super.onUndock()
    }

    /**
     * The status value drives the circle's style through the listener in init. message is not read
     * in this class.
     */
    data class InputSignal(
        val status: Boolean = false,
        val message: Int? = 0
    )

    /*
     * Make Model for each plane and setup ui
     */
    internal fun makeModel(
        key: Int,
        outputSignalModel: OutputSignalModel,
        readyState: SimpleBooleanProperty,
        inputOutputSignals: InputOutputSignals
    ) {

        /**
         * Maps each row-view property to its value so that find builds a row that knows its index,
         * its model, the shared ready flag and the signal set.
         */
        val params = arrayOf(
            (weissRoboticsGripKitCrRowView::index).set(key),
            (weissRoboticsGripKitCrRowView::outputSignal).set(outputSignalModel),
            (weissRoboticsGripKitCrRowView::readyState).set(readyState),
            (weissRoboticsGripKitCrRowView::inputOutputSignals).set(inputOutputSignals)
        ).toMap()

        val uiComponent = find<weissRoboticsGripKitCrRowView>(params)

        /**
         * Inserts at position key, keeping list position equal to key, and planesCount then
         * mirrors the new size.
         */
        planesOutputSignal.add(key, Pair(key, Pair(uiComponent, outputSignalModel)))
        planesCount.set(planesOutputSignal.size)

        /**
         * The row's root goes into the last child of subPlansArea, so that child must be able to
         * hold nodes.
         */
        subPlansArea.children.last().add(uiComponent.root)
    }

    private fun redrawPlanes() {
        //re-correct list and reset index with same model
        val tempPoint = mutableListOf<Pair<Int, Pair<weissRoboticsGripKitCrRowView, OutputSignalModel>>>()
        // Renumbers keys to list positions while keeping each view and model. For example, keys 0,
        // 2, 5 become 0, 1, 2.
        planesOutputSignal.forEachIndexed { index, pair -> tempPoint.add(index, Pair(index, pair.second)) }
        planesOutputSignal.setAll(tempPoint)
        if (planesOutputSignal.size >= 0 && subPlansAreaBox.getChildList()!!.size > 0) {
            // Removes the children from index 3 to the end of the box and keeps the first three,
            // so the rebuilt rows are not added on top of the old ones.
            subPlansAreaBox.children.remove(3, subPlansAreaBox.getChildList()!!.size)
        }
        /*
        * now rebuild ui component according to corrected list index and use same model
        */
        planesOutputSignal.forEach { (index, model) ->
            makeModel(index, model.second, readyState, inputOutputSignals = inputOutputSignals)
        }
    }
}
