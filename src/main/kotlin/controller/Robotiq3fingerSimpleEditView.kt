/*
 * Edits the simple-control-mode settings of a Robotiq 3-finger gripper: picking a predefined
 * Modbus TCP configuration, editing a list of output-signal rows, and showing input-signal lamps.
 * Construction first rebuilds the rows from the saved InputOutputSignals, then fills the Modbus
 * address drop-down and preselects the entry whose ip matches the saved one. Rows live in
 * planesOutputSignal as (key, (row view, model)) triples; makeModel creates and attaches row
 * views, and redrawPlanes renumbers keys after a delete. Selecting an address, adding a row or
 * deleting a row sets changeCheck to true. readyState comes from changeState("READY") and enables
 * the initialize and test buttons.
 */
package controller

import dra.common.combobox.applySidePopup
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.InputOutputSignals
import dra.dsl.workcell.Modbus
import dra.dsl.workcell.ModbusSignal
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.fx.actionFx
import dra.fx.bind
import dra.fx.fx
import dra.fx.set
import dra.fx.view.BaseFragment
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.RobotiqControlMode
import dra.wci.model.model.RobotiqMode
import dra.wci.model.model.RobotiqOperationMode
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.paint.Color
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange
import java.util.ArrayList
import java.util.UUID

class Robotiq3fingerSimpleEditView : BaseFragment() {
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceRobotiq3fingerSimpleView.fxml")

    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()

    internal val btnModbusConnect: Button by fxid()
    private val btnAddNewAction: Button by fxid()
    private val initializeBtn: Button by fxid()
    private val testGraspAction: Button by fxid()
    private val testReleaseAction: Button by fxid()

    val inputOutputSignals: InputOutputSignals by param()
    /**
     * Read from the inputOutputSignals parameter as the fragment is built, so that parameter must
     * be supplied to find.
     */
    val robotiqMode = inputOutputSignals.robotiqMode
    val robotiqModeParam: RobotiqMode by param()
    val modbus: Modbus by param()
    /**
     * Holds either a String or an InputOutputSignals; it is created on first access and no code
     * here sets it.
     */
    val newInputOutputSignals: SimpleObjectProperty<Disjunction<String, InputOutputSignals>> by lazy { SimpleObjectProperty<Disjunction<String, InputOutputSignals>>() }

    internal val modbusAddress: ComboBox<Pair<String, String>> by fxid()
    /**
     * Each drop-down entry pairs a configuration's userDefinedName (first) with its ip (second).
     */
    internal val modbusAddressItem = SimpleObjectProperty<Pair<String, String>>()
    internal val modbusIP = SimpleStringProperty("0.0.0.0")
    /**
     * Set to true by address selection, adding a row and deleting a row, and handed to every row
     * view so rows can set it too.
     */
    internal val changeCheck = SimpleBooleanProperty(false)

    internal val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry is (key, (row view, model)); after redrawPlanes the key of every entry equals its
     * index, e.g. keys [0, 2] become [0, 1].
     */
    internal val planesOutputSignal = ArrayList<Pair<Int, Pair<Robotiq3fingerSimpleEditRowView, OutputSignalModel>>>().asObservable()
    private val subPlansArea: AnchorPane by fxid()
    private val subPlansAreaBox: VBox by fxid()

    internal val readyState = SimpleBooleanProperty(false)
    internal val loadState = SimpleBooleanProperty(false)
    internal val modeTypeProperty = SimpleObjectProperty<RobotiqOperationMode>()
    internal val controlTypeProperty = SimpleObjectProperty<RobotiqControlMode>()

    internal val modelName = "Robotiq-3-Finger"
    /**
     * Starts as a random UUID and is replaced only when a configuration name matches, so signal
     * lookups before a match find that random id.
     */
    internal var modbusConfigId: UUID = UUID.randomUUID()
    internal var modbusConfigIp: String = "127.0.0.1"
    internal var modbusConfigPort: Int = 0
    /**
     * Rebuilt from the repository on every address selection and handed to each row through
     * makeModel.
     */
    val modbusSignals = mutableListOf<ModbusSignal>()

    internal val fxSignalCircle: Circle by fxid()
    /**
     * The two constructor arguments are JavaFX's bean and name, so the value starts null, and a
     * null value paints the lamp gray just like status false.
     */
    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { fxSignalCircle.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
    }

    internal val inputSignalActionCircle1: Circle by fxid()
    internal val inputSignalActionCircle2: Circle by fxid()
    internal val inputSignalActionCircle3: Circle by fxid()
    internal val inputSignalActionCircle4: Circle by fxid()
    internal val inputSignalActionCircle5: Circle by fxid()
    internal val inputSignalActionCircle6: Circle by fxid()
    internal val inputSignalActionCircle7: Circle by fxid()
    internal val inputSignalActionCircle8: Circle by fxid()
    internal val inputSignalActionCircle9: Circle by fxid()
    internal val inputSignalActionCircle10: Circle by fxid()
    internal val inputSignalActionCircle11: Circle by fxid()

    internal val inputSignalAction1: Label by fxid()
    /**
     * Each lamp property has two listeners: one paints its circle lime green when status is true
     * and gray otherwise, the other is a position, current or status handler built with this view.
     */
    internal val inputSignalAction1Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle1.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FingerAPositionHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction2: Label by fxid()
    internal val inputSignalAction2Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle2.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FingerBPositionHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction3: Label by fxid()
    internal val inputSignalAction3Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle3.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FingerCPositionHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction4: Label by fxid()
    internal val inputSignalAction4Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle4.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(ScissorPositionHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction5: Label by fxid()
    internal val inputSignalAction5Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle5.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FingerACurrentHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction6: Label by fxid()
    internal val inputSignalAction6Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle6.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FingerBCurrentHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction7: Label by fxid()
    internal val inputSignalAction7Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle7.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FingerCCurrentHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction8: Label by fxid()
    internal val inputSignalAction8Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle8.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(ScissorCurrentHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction9: Label by fxid()
    internal val inputSignalAction9Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle9.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(GripperStatusHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction10: Label by fxid()
    internal val inputSignalAction10Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle10.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(ObjectStatusHandler(this@Robotiq3fingerSimpleEditView))
    }
    internal val inputSignalAction11: Label by fxid()
    internal val inputSignalAction11Property = SimpleObjectProperty<InputSignalObject>(false, "").apply {
        onChange { inputSignalActionCircle11.fill = if (it?.status == true) Color.LIMEGREEN else Color.GRAY }
        onChange(FaultStatusHandler(this@Robotiq3fingerSimpleEditView))
    }

    internal val outputSignalGraspPositionField: TextField by fxid()
    /**
     * Row values are bounded 0 to 255; the Min bounds are vars and can be changed, the Max bounds
     * are fixed.
     */
    internal var graspPostionMin = 0
    internal val graspPostionMax = 255
    internal var releasePositionMin = 0
    internal val releasePositionMax = 255
    internal var speedMin = 0
    internal val speedMax = 255
    internal var forceMin = 0
    internal val forceMax = 255

    private val wciInfo: Button by fxid()

    private val contentsRoot: AnchorPane by fxid()

    init {
        // Rows are built before anything else, so planesOutputSignal is filled before redrawPlanes
        // runs at the end of init.
        makeInitState(robotiqModeParam.controlMode)

        fx {
            controlTypeProperty.set(robotiqModeParam.controlMode)
        }

        /**
         * The drop-down list of the modbus address shows the predefined configurations
         * itemList: MutableList<Pair<name,ip>>
         **/
        val itemList = mutableListOf<Pair<String, String>>()
        // One drop-down entry is added per predefined configuration stored for modelName.
        for (i in ModbusPredefinedTcpRepository.modbusConfigs(modelName)) {
            itemList.add(Pair(i.userDefinedName, i.ip))
        }

        /**
         * Binds the drop-down items and the selected item
         **/
        modbusAddress.items.bind(itemList.asObservable())
        modbusAddress.bind(modbusAddressItem)
        modbusAddress.let {
            it.applySidePopup(messages["W_TP_01393_01"])
        }
        // Preselects the entry whose ip equals the saved Modbus ip; with no match loadState stays
        // false and the config id, ip, port and signals keep their defaults.
        val selectedItem = itemList.find { it.second == inputOutputSignals.modbus.ip.ip() }
        if (selectedItem != null) {
            modbusAddress.selectionModel.select(Pair(selectedItem.first, selectedItem.second))
            loadState.set(true)
            // The loop does not stop at the first match, so if two configurations share a name the
            // last one wins.
            for (i in ModbusPredefinedTcpRepository.modbusConfigs(modelName)) {
                if (i.userDefinedName == modbusAddress.value.first) {
                    modbusConfigId = i.id
                    modbusConfigIp = i.ip
                    modbusConfigPort = i.port
                }
            }
            // Loads the Modbus signals of the configuration found above, converting each slaveId
            // with toInt.
            for (j in ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId)) {
                modbusSignals.add(ModbusSignal(j.name, j.type, j.address, j.output, j.slaveId.toInt()))
            }
            modbusIP.set(modbusConfigIp)
        }
        // A click anywhere on the combo box opens its list, not only a click on the arrow.
        modbusAddress.setOnMouseClicked {
            modbusAddress.show()
        }
        // On a new selection the config id, ip and port are looked up by the selected name; with
        // no selection the handler returns early.
        modbusAddress.actionFx {
            val selected = modbusAddress.value ?: return@actionFx
            for (i in ModbusPredefinedTcpRepository.modbusConfigs(modelName)) {
                if (i.userDefinedName == selected.first) {
                    modbusConfigId = i.id
                    modbusConfigIp = i.ip
                    modbusConfigPort = i.port
                }
            }
            // Cleared first so signals of the previously selected configuration do not stay in the
            // list.
            modbusSignals.clear()
            for (j in ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId)) {
                modbusSignals.add(ModbusSignal(j.name, j.type, j.address, j.output, j.slaveId.toInt()))
            }
            modbusIP.set(modbusConfigIp)
            changeCheck.set(true)
        }

        // The button stays disabled until readyState is true; a click recomputes readyState before
        // sending the signals.
        initializeBtn.enableWhen(readyState)
        initializeBtn.actionFx {
            readyState.set(changeState("READY").status)
            sendArSignals(it)
        }

        redrawPlanes()
    }

    override fun onDock() {
        super.onDock()

        with(wciInfo) {
        }

        // Connecting is handled by an action handler built with this view.
        btnModbusConnect.actionFx(Robotiq3fingerSimpleEditViewActionHandler(this)::handle)

        testGraspAction.enableWhen(readyState)
        testGraspAction.actionFx {
            // Copies the first row's grasp position into the field before engaging; with no rows
            // the field is set to null.
            outputSignalGraspPositionField.text = planesOutputSignal.firstOrNull()?.second?.second?.graspPosition?.get()
            dockEngageOutputs(it)
        }

        testReleaseAction.enableWhen(readyState)
        testReleaseAction.actionFx {
            // Same as the grasp test, but copies the first row's release position before
            // releasing.
            outputSignalGraspPositionField.text = planesOutputSignal.firstOrNull()?.second?.second?.releasePosition?.get()
            dockReleaseOutputs(it)
        }

        btnAddNewAction.actionFx {
            // The key is the current row count, so the new row is appended, e.g. with 3 rows it
            // gets key 3; all numeric fields start as "0".
            makeModel(planesOutputSignal.size, OutputSignalModel(
                name = SimpleStringProperty(""),
                release = SimpleStringProperty("0"),
                speed = SimpleStringProperty("0"),
                force = SimpleStringProperty("0"),
                teachPose = SimpleStringProperty("0"),
                tolerance = SimpleStringProperty("0"),
                deviceMode = SimpleStringProperty("0"),
                forceLevel = SimpleStringProperty("0"),
                graspPosition = SimpleStringProperty("0"),
                releasePosition = SimpleStringProperty("0"),
                operationMode = SimpleStringProperty("")
            ), true, readyState, modbusSignals, modeTypeProperty)
            changeCheck.set(true)
        }
        // Refreshes the ready lamp on every dock and copies its status into readyState, which
        // enables or disables the initialize and test buttons.
        fx {
            fxSignalCircleProperty.set(changeState("READY"))
            readyState.set(fxSignalCircleProperty.value.status)
        }
    }

    /**
     * Only SIMPLE builds rows; any other control mode leaves planesOutputSignal empty.
     */
    private fun makeInitState(controlMode: RobotiqControlMode) {
        when (controlMode) {
            RobotiqControlMode.SIMPLE -> {
                // Row 0 is always created with default values first, so a saved signal with key 0
                // overwrites its fields instead of adding a second row.
                makeModel(0, OutputSignalModel(
                    name = SimpleStringProperty(""),
                    release = SimpleStringProperty("0"),
                    speed = SimpleStringProperty("0"),
                    force = SimpleStringProperty("0"),
                    teachPose = SimpleStringProperty("0"),
                    tolerance = SimpleStringProperty("0"),
                    deviceMode = SimpleStringProperty("0"),
                    forceLevel = SimpleStringProperty("0"),
                    graspPosition = SimpleStringProperty("0"),
                    releasePosition = SimpleStringProperty("0"),
                    operationMode = SimpleStringProperty("")
                ), true, readyState, modbusSignals, modeTypeProperty)

                // Numeric values are stored as the text of their toInt result, while deviceMode,
                // forceLevel and operationMode are copied as they are.
                inputOutputSignals.outputSignals.forEach {
                    if (it.first.toInt() == 0) {
                        planesOutputSignal[it.first.toInt()].second.second.let { e ->
                            e.name.set(it.second.name)
                            e.graspPosition.set(it.second.graspPosition.toInt().toString())
                            e.releasePosition.set(it.second.releasePosition.toInt().toString())
                            e.release.set(it.second.release.toInt().toString())
                            e.speed.set(it.second.speed.toInt().toString())
                            e.force.set(it.second.force.toInt().toString())
                            e.teachPose.set(it.second.teachPose.toInt().toString())
                            e.tolerance.set(it.second.tolerance.toInt().toString())
                            e.deviceMode.set(it.second.deviceMode)
                            e.forceLevel.set(it.second.forceLevel)
                            e.operationMode.set(it.second.operationMode)
                        }
                    } else {
                        // ArrayList.add at index key throws when key is greater than the current
                        // row count, so saved keys must not skip positions; e.g. keys 0 then 2
                        // would fail.
                        makeModel(it.first.toInt(), OutputSignalModel(
                            name = SimpleStringProperty(it.second.name),
                            release = SimpleStringProperty(it.second.release.toInt().toString()),
                            speed = SimpleStringProperty(it.second.speed.toInt().toString()),
                            force = SimpleStringProperty(it.second.force.toInt().toString()),
                            teachPose = SimpleStringProperty(it.second.teachPose.toInt().toString()),
                            tolerance = SimpleStringProperty(it.second.tolerance.toInt().toString()),
                            deviceMode = SimpleStringProperty(it.second.deviceMode),
                            forceLevel = SimpleStringProperty(it.second.forceLevel),
                            graspPosition = SimpleStringProperty(it.second.graspPosition.toInt().toString()),
                            releasePosition = SimpleStringProperty(it.second.releasePosition.toInt().toString()),
                            operationMode = SimpleStringProperty(it.second.operationMode)
                        ), true, readyState, modbusSignals, modeTypeProperty)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the parameters for one row view, finds the view, inserts the row into
     * planesOutputSignal when isNew, updates planesCount and appends the view's root to the last
     * child of subPlansArea.
     */
    internal fun makeModel(
        key: Int,
        outputSignalModel: OutputSignalModel,
        isNew: Boolean = true,
        readyState: SimpleBooleanProperty,
        modbusSignals: List<ModbusSignal>,
        modeTypeProperty: SimpleObjectProperty<RobotiqOperationMode>,
    ) {
        // onDeleteMe removes the row at the index it is given and then calls redrawPlanes, which
        // renumbers the keys so later deletes use the right positions.
        val params = mapOf(
            Robotiq3fingerSimpleEditRowView::changeCheck set changeCheck,
            Robotiq3fingerSimpleEditRowView::index set key,
            Robotiq3fingerSimpleEditRowView::subPlanesArea set subPlansArea,
            Robotiq3fingerSimpleEditRowView::outputSignal set outputSignalModel,
            Robotiq3fingerSimpleEditRowView::readyState set readyState,
            Robotiq3fingerSimpleEditRowView::modbusSignals set modbusSignals,
            Robotiq3fingerSimpleEditRowView::robotiqMode set modeTypeProperty,
            Robotiq3fingerSimpleEditRowView::onDeleteMe set { index: Int ->
                planesOutputSignal.removeAt(index)
                redrawPlanes()
            }
        )
        val planView = find<Robotiq3fingerSimpleEditRowView>(params)
        // redrawPlanes passes false because its models are already in the list; inserting them
        // again would duplicate rows.
        if (isNew) {
            planesOutputSignal.add(key, Pair(key, Pair(planView, outputSignalModel)))
        }

        // planesCount is set from the list size, so with isNew false it does not change.
        planesCount.set(planesOutputSignal.size)

        subPlansArea.children.also {
            it.last().add(planView.root)
        }
    }

    // Renumbers the plan keys and rebuilds the row views
    private fun redrawPlanes() {
        // Copies each model under its position as the new key, e.g. keys [0, 2, 3] become [0, 1,
        // 2], while views and models stay as they were.
        val tempPoint = ArrayList<Pair<Int, Pair<Robotiq3fingerSimpleEditRowView, OutputSignalModel>>>()
        planesOutputSignal.forEachIndexed { index, robotiqplan ->
            tempPoint.add(index, Pair(index, robotiqplan.second))
        }
        planesOutputSignal.setAll(tempPoint)

        // Keeps the first four children of subPlansAreaBox and removes the rest, e.g. with 7
        // children remove(4, 7) takes away 3.
        if (subPlansAreaBox.getChildList()!!.size > 4) {
            if (subPlansAreaBox.getChildList()!!.size > 0) {
                subPlansAreaBox.children.remove(4, subPlansAreaBox.getChildList()!!.size)
            }
        }

        // A fresh row view is made for every model, with key, readyState, signals and mode passed
        // again.
        planesOutputSignal.forEach {
            makeModel(it.first, it.second.second, false, readyState, modbusSignals, modeTypeProperty)
        }
    }

    override fun onUndock() {
        // Unbinds the lamp, mode and control properties before the superclass undock logic runs.
        fxSignalCircleProperty.unbind()
        inputSignalAction1Property.unbind()
        inputSignalAction2Property.unbind()
        inputSignalAction3Property.unbind()
        inputSignalAction4Property.unbind()
        inputSignalAction5Property.unbind()
        inputSignalAction6Property.unbind()
        inputSignalAction7Property.unbind()
        inputSignalAction8Property.unbind()
        inputSignalAction9Property.unbind()
        inputSignalAction10Property.unbind()
        inputSignalAction11Property.unbind()

        modeTypeProperty.unbind()
        controlTypeProperty.unbind()
        super.onUndock()
    }

    /**
     * For "READY" with a non-null device list the result is (true, 0) without reading the list.
     * Any other state, or "READY" while the list is null, looks up the entry whose ioName equals
     * state: ioInfo 3 gives (true, 3), ioInfo 0 gives (false, 0), and a missing entry gives
     * (false, null).
     */
    private fun changeState(state: String): InputSignalObject {
        return if (state == "READY" && robotInfo.deviceExtend.value != null) {
            InputSignalObject(
                true, 0
            )
        } else {
            InputSignalObject(
                (robotInfo.deviceExtend.value?.firstOrNull { it.ioName == state }?.ioInfo ?: 0) != 0,
                robotInfo.deviceExtend.value?.firstOrNull { it.ioName == state }?.ioInfo
            )
        }
    }

    /**
     * status drives the green or gray lamps and readyState; message carries the matched ioInfo, or
     * null when no entry matched.
     */
    data class InputSignalObject(
        val status: Boolean = false,
        val message: Int? = 0
    )
}
