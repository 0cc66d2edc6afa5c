/*
 * Edits the I/O setup of a Modbus gripper as a TornadoFX fragment. Construction fills the slave-ID
 * combo box and picks value ranges by model name. onDock fills the address combo box from the
 * predefined Modbus TCP repository, loads the matching config's signals and builds one editable
 * row per output signal. Rows live in planesOutputSignal as index-keyed pairs of row view and
 * model. makeModel creates and attaches a row, and each row's delete callback removes its entry
 * and calls redrawPlanes, which renumbers the keys and rebuilds the row views. Status circles and
 * labels follow InputSignalObject properties, which onUndock unbinds; changeState turns an entry
 * of the robot's extended device list into such an object.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.InputSignalModel
import dra.wci.model.model.OutputSignalModel

import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle

import org.funktionale.either.Disjunction

import tornadofx.asObservable
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.add
import tornadofx.onChange
import tornadofx.removeFromParent

class onRobotRGEditView : BaseFragment() {

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceOnrobotCIOView.fxml")
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()

    /**
     * Offers the four slave IDs set up in init; it is enabled only while loadState is true, which
     * onDock sets when the stored IP matches a predefined config.
     */
    internal val slaveID: ComboBox<Int> by fxid()
    internal val slaveIDProperty = SimpleObjectProperty<Int>()
    internal val modbusAddress: ComboBox<Pair<String, String>> by fxid()
    internal val modbusAddressItem = SimpleObjectProperty<Pair<String, String>>()
    private val btnModbusConnect: Button by fxid()
    /**
     * Passed by reference to every row built by makeModel, so one change reaches all rows.
     */
    internal val readyState = SimpleBooleanProperty(false)
    internal val loadState = SimpleBooleanProperty(false)
    internal val closeProperty = SimpleBooleanProperty(true)
    private val btnAddNewAction: Button by fxid()
    private val testGraspAction: Button by fxid()
    private val testReleaseAction: Button by fxid()
    internal val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry pairs an index key with a row view and its model. The key equals the entry's
     * position after redrawPlanes, and makeModel inserts new entries at position key.
     */
    internal val planesOutputSignal = mutableListOf<Pair<Int, Pair<onRobotRGEditViewRow, OutputSignalModel>>>().asObservable()
    internal val modbusIP = SimpleStringProperty("0.0.0.0")
    internal var modbusPort = 502
    internal val modbusModelName: String = "On Robot RG2/RG6"
    /**
     * Holds a random id until onDock copies the id, IP and port of the config whose user-defined
     * name matches the selected address.
     */
    internal var modbusConfigId: UUID = UUID.randomUUID()
    internal var modbusConfigIp: String = "0.0.0.0"
    internal var modbusConfigPort: Int = 0
    /**
     * After onDock this is the slave ID of the last predefined signal read, unless the first
     * stored signal carries a non-zero one.
     */
    internal var modbusSlaveId: Int = 0x41
    /**
     * Refilled in onDock from the matched config and handed by reference to each row.
     */
    val modbusSignalsOnRobot = mutableListOf<ModbusSignal>()
    val inputOutputSignals: InputOutputSignals by param()
    val modelName: String by param()
    /**
     * Created on first access and starts as the right-hand value holding the incoming signals; the
     * left side carries a String.
     */
    val newInputOutputSignals: SimpleObjectProperty<Disjunction<String, InputOutputSignals>> by lazy {
        SimpleObjectProperty(Disjunction.right(inputOutputSignals))
    }

    private val inputSignalAction1: Label by fxid()
    private val inputSignalAction2: Label by fxid()
    private val inputSignalAction3: Label by fxid()
    private val inputSignalAction4: Label by fxid()
    private val inputSignalAction5: Label by fxid()
    private val inputSignalActionCircle1: Circle by fxid()
    private val inputSignalActionCircle2: Circle by fxid()
    private val inputSignalActionCircle3: Circle by fxid()
    private val inputSignalActionCircle4: Circle by fxid()
    private val inputSignalActionCircle5: Circle by fxid()
    /**
     * One property shared with every row through makeModel.
     */
    internal val changeCheck = SimpleBooleanProperty(false)
    private val subPlansArea: AnchorPane by fxid()
    private val subPlansAreaBox: VBox by fxid()
    internal val fxSignalCircle: Circle by fxid()
    /**
     * Each input model pairs a fixed caption with a value that starts empty.
     */
    internal val inputSignal1 = InputSignalModel(
        SimpleStringProperty("Actual depth"),
        SimpleStringProperty("")
    )
    internal val inputSignal2 = InputSignalModel(
        SimpleStringProperty("Actual relative depth"),
        SimpleStringProperty("")
    )
    internal val inputSignal3 = InputSignalModel(
        SimpleStringProperty("Actual width"),
        SimpleStringProperty("")
    )
    internal val inputSignal4 = InputSignalModel(
        SimpleStringProperty("Status"),
        SimpleStringProperty("")
    )
    private val wciInfo: Button by fxid()
    private val contentsRoot: AnchorPane by fxid()

    /**
     * READY counts as active with message 0 once the device list is loaded, with no lookup. Any
     * other name is looked up by ioName, and status is true only for a non-zero ioInfo. For
     * example, ioInfo 3 gives (true, 3), ioInfo 0 gives (false, 0), and a missing name or unloaded
     * list gives (false, null).
     */
    internal fun changeState(state: String): InputSignalObject {
        if (state == "READY" && robotInfo.deviceExtend.value != null) {
            return InputSignalObject(true, 0)
        }
        return InputSignalObject(
            (robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo ?: 0) != 0,
            robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo
        )
    }

    override fun onDock() {
        super.onDock()
        with(wciInfo) {}
        // The connect button stays disabled until loadState turns true below.
        btnModbusConnect.enableWhen(loadState)
        btnModbusConnect.actionFx(OnDockActionHandler(this)::invoke)
        var ModbusItemList = arrayListOf<Pair<String, String>>()
        // Only configs registered under modbusModelName are offered, as (user-defined name, IP)
        // pairs.
        ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach {
            ModbusItemList.add(Pair(it.userDefinedName, it.ip))
        }
        modbusAddress.items.bind(ModbusItemList.asObservable())
        modbusAddress.bind(modbusAddressItem)
        modbusAddress.applySidePopup(messages["W_TP_01393_01"])

        // The stored address is matched by IP and the first match wins. With no match nothing is
        // selected, loadState stays false and no predefined signals are loaded.
        val selectedModbusItem = ModbusItemList.filter { it.second == inputOutputSignals.modbus.ip.ip() }.firstOrNull()
        selectedModbusItem?.let {
            var selectItem = Pair(selectedModbusItem!!.first, selectedModbusItem!!.second)
            modbusAddress.selectionModel.select(selectItem)
            loadState.set(true)


            // The config is found again by user-defined name; if several share that name, the last
            // one's id, IP and port are kept.
            ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach {
                if (it.userDefinedName == modbusAddress.value.first) {
                    modbusConfigId = it.id
                    modbusConfigIp = it.ip
                    modbusConfigPort = it.port
                }
            }

            // Cleared first so that docking again does not append the config's signals a second
            // time. Each signal read also overwrites modbusSlaveId.
            modbusSignalsOnRobot.clear()
            ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach {
                modbusSignalsOnRobot.add(
                    ModbusSignal(
                        it.name, it.type, it.address, it.output.toInt(), it.slaveId.toInt()
                    )
                )
                modbusSlaveId = it.slaveId.toInt()
            }
            modbusIP.set(modbusConfigIp)

            // a slave id stored with the signals overrides the predefined one
            if (inputOutputSignals.modbus.modbusSignals.firstOrNull() != null && inputOutputSignals.modbus.modbusSignals.firstOrNull()!!.slaveId != 0) {
                modbusSlaveId = inputOutputSignals.modbus.modbusSignals.firstOrNull()!!.slaveId
            }
            // Maps the ID to its index in the list built in init, e.g. 0x43 selects index 2. An ID
            // outside the four leaves the current selection as it is, whereas init falls back to
            // index 0.
            when(modbusSlaveId){
                0x41 -> slaveID.selectionModel.clearAndSelect(0)
                0x42 -> slaveID.selectionModel.clearAndSelect(1)
                0x43 -> slaveID.selectionModel.clearAndSelect(2)
                0x44 -> slaveID.selectionModel.clearAndSelect(3)
            }
        }

        modbusAddress.onMouseClicked = OnDockWithLambda2<javafx.scene.input.MouseEvent>(modbusAddress, this)
        modbusAddress.actionFx { with(OnDockWithLambda3(this@onRobotRGEditView)) { run() } }

        // Rows from an earlier dock are detached and dropped, so the list starts empty and the
        // default row below lands at index 0.
        planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
        planesOutputSignal.clear()
        // A default row with an empty name and every other field set to "0" always takes key 0.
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
            SimpleStringProperty("0"),
        ).also { makeModel(0, it, true, readyState, modbusSignalsOnRobot, modelName) }

        // A key below 1 reuses the default row and copies only name, grasp position, release,
        // speed and force into it; every other key gets a new row. Because makeModel inserts at
        // position key, stored keys must run 1, 2, 3 in order. Keys 1 and 2 on a one-entry list
        // insert at positions 1 and 2, while a first key of 3 would exceed the list size.
        inputOutputSignals.outputSignals.forEach {
            val value = it.second
            val key = it.first
            if (key < 1) {
                planesOutputSignal[key].second.second.apply {
                    name.set(value.name)
                    graspPosition.set(value.graspPosition.toString())
                    release.set(value.release.toString())
                    speed.set(value.speed.toString())
                    force.set(value.force.toString())
                }
            } else {
                OutputSignalModel(
                    SimpleStringProperty(value.name),
                    SimpleStringProperty(value.release.toString()),
                    SimpleStringProperty(value.speed.toString()),
                    SimpleStringProperty(value.force.toString()),
                    SimpleStringProperty(value.teachPose.toString()),
                    SimpleStringProperty(value.tolerance.toString()),
                    SimpleStringProperty(value.deviceMode),
                    SimpleStringProperty(value.forceLevel),
                    SimpleStringProperty(value.graspPosition.toString()),
                    SimpleStringProperty(value.releasePosition.toString()),
                    SimpleStringProperty(value.operationMode),
                ).also { output ->
                    makeModel(key, output, true, readyState, modbusSignalsOnRobot, modelName)
                }
            }
        }
        fx { bindOnDock() }
    }

    override fun onUndock() {
        super.onUndock()

        // Unbinding detaches these properties from any source bound while docked, so later changes
        // there no longer restyle this view's circles and labels.
        fxSignalCircleProperty.unbind()
        inputSignalAction1Property.unbind()
        inputSignalAction2Property.unbind()
        inputSignalAction3Property.unbind()
        inputSignalAction4Property.unbind()
    }

    private fun redrawPlanes() {
        //reorder
        val tempPoint = mutableListOf<Pair<Int, Pair<onRobotRGEditViewRow, OutputSignalModel>>>()
        // Rebuilds each pair with its position as key. For example, keys 0, 2, 3 left after
        // deleting index 1 become 0, 1, 2, so later deletes and inserts see matching positions.
        planesOutputSignal.forEachIndexed { index, entry ->
            tempPoint.add(index, Pair(index, entry.second))
        }
        planesOutputSignal.setAll(tempPoint)

        // Keeps the first two children of the box and removes every later one before the rows are
        // added again.
        if (subPlansAreaBox.getChildList()!!.size > 2) {
            subPlansAreaBox.children.remove(2, subPlansAreaBox.getChildList()!!.size)
        }

        // isNew is false, so new row views are found and attached with the renumbered keys, while
        // the list keeps its existing pairs.
        planesOutputSignal.forEach {
            makeModel(it.first, it.second.second, false, readyState, modbusSignalsOnRobot, modelName)
        }
    }

    /**
     * Finds a new row fragment wired with this view's shared properties, the given model and a
     * delete callback. It then attaches the row's root to the last child of subPlansArea.
     */
    internal fun makeModel(
        key: Int,
        outputSignalModel: OutputSignalModel,
        isNew: Boolean = true,
        readyState: SimpleBooleanProperty,
        modbusSignalsOnRobot: MutableList<ModbusSignal>,
        modelName: String
    ) {
        val ui = find<onRobotRGEditViewRow>(
            onRobotRGEditViewRow::changeCheck.set(changeCheck),
            onRobotRGEditViewRow::index.set(key),
            onRobotRGEditViewRow::subPlanesArea.set(subPlansArea),
            onRobotRGEditViewRow::outputSignal.set(outputSignalModel),
            onRobotRGEditViewRow::modbusSignalsOnRobot.set(modbusSignalsOnRobot),
            onRobotRGEditViewRow::readyState.set(readyState),
            onRobotRGEditViewRow::modelName.set(modelName),
            onRobotRGEditViewRow::onDeleteMe.set {
                // The row passes its index, so removal is by position; redrawPlanes then renumbers
                // the rest.
                planesOutputSignal.removeAt(it)
                redrawPlanes()
            },
        )

        // The pair is inserted at position key, which must lie between 0 and the current list
        // size.
        if (isNew) {

            planesOutputSignal.add(key, Pair(key, Pair(ui, outputSignalModel)))
        }
        // Set after any insertion, so the count matches the list in both the new and the redraw
        // case.
        planesCount.set(planesOutputSignal.size)
        subPlansArea.children.last().add(ui.root)

    }

    /**
     * status picks the circle style; message becomes label text only when it is non-null.
     */
    data class InputSignalObject(
        val status: Boolean = false,
        val message: Int? = 0,
    )

    /**
     * The arguments are the JavaFX bean and name, not a value, so the property starts out null. A
     * true status adds the "g" style class next to "status-circle", and false resets the circle to
     * "status-circle" alone.
     */
    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            when (it!!.status) {
                true -> fxSignalCircle.styleClass.setAll("status-circle", "g")
                false -> {
                    fxSignalCircle.styleClass.setAll("status-circle")
                }
            }
        }
    }


    /**
     * Styles the first action's circle the same way. A non-null message replaces the label text
     * with the number, and a null one leaves the old text.
     */
    internal val inputSignalAction1Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            when (it!!.status) {
                true -> inputSignalActionCircle1.styleClass.setAll("status-circle", "g")
                false -> {
                    inputSignalActionCircle1.styleClass.setAll("status-circle")
                }
            }
            it.message?.let {
                inputSignalAction1.textProperty().set(it.toString())
            }
        }
    }
    /**
     * Same pattern for the second action's circle and label.
     */
    internal val inputSignalAction2Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            when (it!!.status) {
                true -> inputSignalActionCircle2.styleClass.setAll("status-circle", "g")
                false -> {
                    inputSignalActionCircle2.styleClass.setAll("status-circle")
                }
            }
            it.message?.let {
                inputSignalAction2.textProperty().set(it.toString())
            }
        }
    }
    /**
     * Same pattern for the third action's circle and label.
     */
    internal val inputSignalAction3Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            when (it!!.status) {
                true -> inputSignalActionCircle3.styleClass.setAll("status-circle", "g")
                false -> {
                    inputSignalActionCircle3.styleClass.setAll("status-circle")
                }
            }
            it.message?.let {
                inputSignalAction3.textProperty().set(it.toString())
            }
        }
    }
    /**
     * Styled like the other actions, but known message codes become words: 0 through 4 and 16 each
     * have their own text. Any other code shows its digits, e.g. 7 shows "7".
     */
    internal val inputSignalAction4Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange {
            when (it!!.status) {
                true -> inputSignalActionCircle4.styleClass.setAll("status-circle", "g")
                false -> {
                    inputSignalActionCircle4.styleClass.setAll("status-circle")
                }
            }
            it.message?.let {
                var msg = ""
                when (it) {
                    0 -> msg += "busy"
                    1 -> msg += "grip detected"
                    2 -> msg += "s1 pushed"
                    3 -> msg += "s1 trigged"
                    4 -> msg += "s2 pushed"
                    16 -> msg += "s2 trgged"
                    else -> msg += it
                }

                inputSignalAction4.textProperty().set(msg)
            }
        }
    }

    /**
     * The 0 to 100 ranges hold for any model name other than the two checked in init. Those two
     * raise the position maxima and narrow the force range, e.g. to 3 to 40 for the first.
     */
    private var graspPostionMin: Double = 0.0
    private var graspPostionMax: Double = 100.0
    private var releasePositionMin: Double = 0.0
    private var releasePositionMax: Double = 100.0
    private var speedMin: Double = 0.0
    private var speedMax: Double = 100.0
    private var forceMin: Double = 0.0
    private var forceMax: Double = 100.0

    /**
     * Property initializers and init run in declaration order, so the ranges and status properties
     * above already exist here, and the fxid controls are read from root during construction.
     */
    init {
        // gripper limits depend on the model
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

        slaveID.enableWhen(loadState)
        // These four IDs are the only choices. Index 0 (0x41) is selected unless the first stored
        // signal names one of the others.
        val slaveIDList = mutableListOf<Int>(0x41, 0x42, 0x43, 0x44)
        slaveID.items = slaveIDList.asObservable()
        slaveID.bind(slaveIDProperty)
        slaveID.selectionModel.clearAndSelect(0)

        if (inputOutputSignals.modbus.modbusSignals.firstOrNull() != null) {
            when (inputOutputSignals.modbus.modbusSignals.firstOrNull()!!.slaveId) {
                0x41 -> slaveID.selectionModel.clearAndSelect(0)
                0x42 -> slaveID.selectionModel.clearAndSelect(1)
                0x43 -> slaveID.selectionModel.clearAndSelect(2)
                0x44 -> slaveID.selectionModel.clearAndSelect(3)
                else -> slaveID.selectionModel.clearAndSelect(0)
            }
        }

        slaveID.applySidePopup(messages["W_TP_01631_01"])

        // Choosing a slave ID calls sendModbusSignals.
        slaveID.actionFx { sendModbusSignals() }

        // Adding an action goes through onAddOutputSignal with the button's event.
        btnAddNewAction.actionFx { onAddOutputSignal(it) }
        // Runs with an empty list at construction, so it only trims the box to its first two
        // children; the rows themselves come from onDock.
        redrawPlanes()
    }

}
