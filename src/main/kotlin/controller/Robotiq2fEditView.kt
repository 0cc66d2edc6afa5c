/*
 * Edits the settings of a Robotiq gripper in a dialog fragment: it picks a predefined Modbus TCP
 * connection, shows live gripper status taken from the robot's device-extension data, and holds a
 * growing list of action rows, each a RobotiqEditRowView over an OutputSignalModel. The init block
 * ties six status properties to circles and labels and sets value ranges by model. onDock fills
 * the connection combo box, rebuilds the action rows from the robotiqSignals parameter and starts
 * listening to robotInfo.deviceExtend; onUndock stops listening. Rows live in planesOutputSignal,
 * whose keys must match list positions: makeModel inserts a row at its key, and redrawPlanes
 * renumbers and rebuilds every row after a delete.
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
import dra.wci.loader.inputSignalCodeConverting
import dra.wci.model.model.InputSignalModel
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.RobotiqModel
import java.util.ArrayList
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.Region
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.getChildList
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.onChange

class Robotiq2fEditView : BaseFragment() {

    /**
     * Every field declared with fxid() below resolves to the node with the matching fx:id in this
     * layout.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceRobotiq2fHandEView.fxml")

    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()

    /**
     * Items are (userDefinedName, ip) pairs from the predefined Modbus configs; modbusAddressItem
     * is bound to the selected value in onDock.
     */
    internal val modbusAddress: ComboBox<Pair<String, String>> by fxid()
    internal val modbusAddressItem: SimpleObjectProperty<Pair<String, String>> = SimpleObjectProperty()

    private val btnModbusConnect: Button by fxid()
    /**
     * readyState enables the initialize and test buttons and is handed to every row; loadState
     * enables the connect button and is set true in onDock when the saved ip matches a predefined
     * config.
     */
    internal val readyState = SimpleBooleanProperty(false)
    internal val loadState = SimpleBooleanProperty(false)

    internal val radioClose: RadioButton by fxid()
    internal val radioOpen: RadioButton by fxid()
    internal val closeProperty = SimpleBooleanProperty(true)

    private val btnAddNewAction: Button by fxid()
    private val initializeBtn: Button by fxid()
    private val fxCurrentPosition: TextField by fxid()
    private val testGraspAction: Button by fxid()
    private val testReleaseAction: Button by fxid()

    internal val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry is (key, (row view, row model)); makeModel inserts at list position key, so keys
     * must equal positions, which redrawPlanes restores.
     */
    internal val planesOutputSignal = ArrayList<Pair<Int, Pair<RobotiqEditRowView, OutputSignalModel>>>().asObservable()

    /**
     * These connection values stay at their defaults until onDock matches a predefined config;
     * modbusConfigId starts as a fresh random UUID.
     */
    internal val modbusIP = SimpleStringProperty("0.0.0.0")
    internal var modbusPort = 502
    internal val modbusModelName = "Robotiq-2-Finger/HandE"
    internal var modbusConfigId = UUID.randomUUID()
    internal var modbusConfigIp = "0.0.0.0"
    internal var modbusConfigPort = 0
    /**
     * The same list object is handed to every row, and onDock clears and refills it in place
     * rather than replacing it, so all rows keep one shared list.
     */
    val modbusSignalsRobotiq: MutableList<ModbusSignal> = ArrayList()
    val robotiqSignals: InputOutputSignals by param()
    /**
     * Lazy, so the robotiqSignals parameter is read only on first access; it starts as a right
     * holding the incoming signals.
     */
    val newRobotiqSignals: SimpleObjectProperty<Disjunction<String, InputOutputSignals>> by lazy { SimpleObjectProperty(Disjunction.right(robotiqSignals)) }
    val modelName: RobotiqModel by param()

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
     * Handed unchanged to every row view; nothing else in this class reads or writes it.
     */
    internal val changeCheck = SimpleBooleanProperty(false)
    private val subPlansArea:AnchorPane by fxid()
    private val subPlansAreaBox:VBox by fxid()

    internal val fxSignalCircle:Circle by fxid()
    internal val inputSignal1 = InputSignalModel(SimpleStringProperty("Gripper Status Sensing"),  SimpleStringProperty("Grasp"))
    internal val inputSignal2 = InputSignalModel(SimpleStringProperty("Fault Status Sensing"),  SimpleStringProperty("10.10 mm"))
    internal val inputSignal3 = InputSignalModel(SimpleStringProperty("Requested Position  Sensing"),  SimpleStringProperty("REF"))
    internal val inputSignal4 = InputSignalModel(SimpleStringProperty("Current Position Sensing"),  SimpleStringProperty("REF"))
    internal val inputSignal5 = InputSignalModel(SimpleStringProperty("Current  Sensing"),  SimpleStringProperty("REF"))

    private val wciInfo : Button by fxid()
    private val contentsRoot : AnchorPane by fxid()

    /**
     * These constructor arguments are bean and name, so each property starts with a null value;
     * the first set always fires onChange, and the handlers' !! only ever sees values written by
     * deviceExtendListener.
     */
    private val fxSignalCircleProperty = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction1Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction2Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction3Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction4Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction5Property = SimpleObjectProperty<InputSignalObject>(false, "")

    /**
     * Any change of deviceExtend recomputes all six states, whichever entry changed.
     * InputSignalObject is a data class, so a result equal to the previous one does not fire the
     * property's change handler, and widgets update only when a status or code actually differs.
     */
    private val deviceExtendListener = ChangeListener<Any?> { _, _, _ ->
        fxSignalCircleProperty.set(changeState("READY"))
        inputSignalAction1Property.set(changeState("ACT_GRIPPER status"))
        inputSignalAction2Property.set(changeState("ACT_FAULT status"))
        inputSignalAction3Property.set(changeState("ACT_REQUESTED status"))
        inputSignalAction4Property.set(changeState("ACT_CURRENT POSITION_"))
        inputSignalAction5Property.set(changeState("ACT_Current status"))
    }

    /**
     * Filled with 0..255 for the three known models in init; they stay 0 for any other model.
     */
    internal var graspPostionMin: Int = 0
    internal var graspPostionMax: Int = 0
    internal var releasePositionMin: Int = 0
    internal var releasePositionMax: Int = 0
    internal var speedMin: Int = 0
    internal var speedMax: Int = 0
    internal var forceMin: Int = 0
    internal var forceMax: Int = 0

    /**
     * status is true when the matched ioInfo is nonzero; message is the raw ioInfo, or null when
     * no entry matches.
     */
    data class InputSignalObject(
            val status: Boolean = false,
            val message: Int? = 0
    )

    /**
     * Looks up the first deviceExtend entry whose ioName equals state. For example, ioInfo 3 gives
     * (true, 3), ioInfo 0 gives (false, 0), and no entry or a null list gives (false, null). READY
     * alone ignores the entry's value.
     */
    internal fun changeState(state: String): InputSignalObject {
        return when (state) {
            "READY" -> {
                // READY counts as set as soon as any device extension info is available
                if (robotInfo.deviceExtend.value != null) {
                    InputSignalObject(
                            true,
                            0
                    )
                } else {
                    // This branch is reached only when deviceExtend.value is null, so both lookups
                    // yield null and the result is always (false, null).
                    val result = (robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo ?: 0) != 0
                    InputSignalObject(
                            result,
                            robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo
                    )
                }
            }
            else -> {
                val result = (robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo ?: 0) != 0
                InputSignalObject(
                        result,
                        robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo
                )
            }
        }
    }

    init {
        // Status true sets the classes to status-circle plus g, and false sets status-circle
        // alone; setAll replaces every style class the circle had.
        fxSignalCircleProperty.onChange {
            when (it!!.status) {
                true -> {
                    fxSignalCircle.styleClass.setAll("status-circle", "g")
                }
                false -> {
                    fxSignalCircle.styleClass.setAll("status-circle")
                }
            }
        }
        inputSignalAction1Property.onChange {
            when (it!!.status) {
                true -> {
                    inputSignalActionCircle1.styleClass.setAll("status-circle", "g")
                }
                false -> {
                    inputSignalActionCircle1.styleClass.setAll("status-circle")
                }
            }
            // A null message means the name was not found, so the label keeps its previous text.
            if (it.message != null) {
                val gripperStatus: Int = it.message
                inputSignalAction1.textProperty().set(inputSignalCodeConverting("Robotiq2f Gripper Status", gripperStatus))
            }
        }
        inputSignalAction2Property.onChange {
            when (it!!.status) {
                true -> {
                    // The fault circle gets the r class instead of g when status is true.
                    inputSignalActionCircle2.styleClass.setAll("status-circle", "r")
                }
                false -> {
                    inputSignalActionCircle2.styleClass.setAll("status-circle")
                }
            }
            if (it.message != null) {
                val faultStatus: Int = it.message
                val statusMessage = inputSignalCodeConverting("Robotiq2f Fault Status", faultStatus)
                // Any converted text containing "0x00" resets the circle to the base class,
                // overriding the r set just above.
                if (statusMessage.contains("0x00")) {
                    inputSignalActionCircle2.styleClass.setAll("status-circle")
                }
                inputSignalAction2.textProperty().set(statusMessage)
            }
        }
        inputSignalAction3Property.onChange {
            when (it!!.status) {
                true -> {
                    inputSignalActionCircle3.styleClass.setAll("status-circle", "g")
                }
                false -> {
                    inputSignalActionCircle3.styleClass.setAll("status-circle")
                }
            }
            if (it.message != null) {
                // Uses only the low 8 bits of ioInfo. For example, 0x1234 gives 0x34 = 52, and the
                // label shows "52".
                val posisionRequest: Int = it.message and 0xFF
                val gPR = posisionRequest
                var message = ""
                when (gPR) {
                    0 -> {
                        message += "full opening"
                        // Position 0 forces the g class even when status is false: ioInfo 0 first
                        // clears the circle, and this line then sets g.
                        inputSignalActionCircle3.styleClass.setAll("status-circle", "g")
                    }
                    255 -> {
                        message += "full closing"
                    }
                    else -> {
                        message += gPR
                    }
                }
                inputSignalAction3.textProperty().set(message)
            }
        }
        inputSignalAction4Property.onChange {
            when (it!!.status) {
                true -> {
                    inputSignalActionCircle4.styleClass.setAll("status-circle", "g")
                }
                false -> {
                    inputSignalActionCircle4.styleClass.setAll("status-circle")
                }
            }
            if (it.message != null) {
                // Takes the bits above the low byte with no mask. For example, 0x1234 gives 0x12 =
                // 18, 0xFF00 gives 255 and "full closed", and 0x12345 gives 0x123 = 291, which is
                // shown as a number.
                val position: Int = it.message shr 8
                val gPO = position
                var message = ""
                when (gPO) {
                    0 -> {
                        message += "full opened"
                    }
                    255 -> {
                        message += "full closed"
                    }
                    else -> {
                        message += gPO
                    }
                }
                // The same text goes to both the current-position text field and the status label.
                fxCurrentPosition.textProperty().set(message)
                inputSignalAction4.textProperty().set(message)
            }
        }
        inputSignalAction5Property.onChange {
            when (it!!.status) {
                true -> {
                    inputSignalActionCircle5.styleClass.setAll("status-circle", "g")
                }
                false -> {
                    inputSignalActionCircle5.styleClass.setAll("status-circle")
                }
            }
            if (it.message != null) {
                // Low byte again. For example, 0x0A05 gives 5 and shows "5"; only exact 0 and 255
                // get the words.
                val position = it.message and 0xFF
                val gCU = position
                var message = ""
                when (gCU) {
                    0 -> {
                        message += "Maximum current"
                    }
                    255 -> {
                        message += "Minimum current"
                    }
                    else -> {
                        message += gCU
                    }
                }
                inputSignalAction5.textProperty().set(message)
            }
        }

            // Sets the allowed ranges per gripper model; the else branch leaves all of them at 0.
            when (modelName) {
                RobotiqModel.Robotiq2f85 -> {
            graspPostionMin = 0
            graspPostionMax = 255
            releasePositionMin = 0
            releasePositionMax = 255
            speedMin = 0
            speedMax = 255
            forceMin = 0
            forceMax = 255
        }
        RobotiqModel.Robotiq2f140 -> {
                    graspPostionMin = 0
                    graspPostionMax = 255
                    releasePositionMin = 0
                    releasePositionMax = 255
                    speedMin = 0
                    speedMax = 255
                    forceMin = 0
                    forceMax = 255
                }
                RobotiqModel.RobotiqHandE -> {
                    graspPostionMin = 0
                    graspPostionMax = 255
                    releasePositionMin = 0
                    releasePositionMax = 255
                    speedMin = 0
                    speedMax = 255
                    forceMin = 0
                    forceMax = 255
                }
                else -> {

                }
            }

        fx {
            root.dialogBy { true }
        }

        fx {
            // On each width change, every direct Region child of subPlansArea gets that width as
            // its preferred width; other children are left as they are.
            subPlansArea.widthProperty().onChange { it: Number? ->
                it?.toDouble()?.let { value: Double ->
                    for (child in subPlansArea.children) {
                        if (child is Region) {
                            child.prefWidthProperty().set(value)
                        }
                    }
                }
            }
        }
        // The new row's key is the current size, so it goes at the end and is named from size + 1.
        // With three rows, for example, it gets key 3 and the name "Action 4". The area grows 208
        // in preferred height per added row.
        btnAddNewAction.actionFx {
            planesCount.set(planesOutputSignal.size)
            subPlansArea.prefHeightProperty().set(subPlansArea.prefHeightProperty().get() + 208)
            makeModel(
                    key = planesOutputSignal.size,
                    outputSignalModel = OutputSignalModel(
                            SimpleStringProperty("Action ${(planesOutputSignal.size + 1)}"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("0"),
                            SimpleStringProperty("operation")
                    ),
                    readyState = readyState,
                    modbusSignalsRobotiq = modbusSignalsRobotiq,
                    modelName = modelName
            )
        }

        // planesOutputSignal is still empty here, because its initializer runs before this block,
        // so this call builds no rows; onDock builds them.
        redrawPlanes()
    }

    override fun onDock() {
        super.onDock()
        with(wciInfo) { }
        // Each handler is built by a helper that gets the button and this view.
        initializeBtn.enableWhen(readyState)
        initializeBtn.actionFx(onInitializeButtonAction(initializeBtn,this))
        btnModbusConnect.enableWhen(loadState)
        btnModbusConnect.actionFx(onModbusConnectAction(btnModbusConnect, this))

        // The combo box gets one (userDefinedName, ip) entry per predefined config for
        // modbusModelName.
        val itemList = ArrayList<Pair<String,String>>()
        ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach {
            itemList.add(Pair(it.userDefinedName, it.ip))
        }
        modbusAddress.items.bind(itemList.asObservable())
        modbusAddress.bind(modbusAddressItem)
        modbusAddress.applySidePopup(messages["W_TP_01393_01"])
        // Preselects the first entry whose ip equals the saved Modbus ip. If none matches,
        // loadState and the config fields keep their values.
        itemList.filter { it.second == robotiqSignals.modbus.ip.ip() }.firstOrNull()?.let {
            modbusAddress.selectionModel.select(Pair(it.first, it.second))
            loadState.set(true)
            // Matches by name; if several configs share the selected name, the last one's id, ip
            // and port remain.
            ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach {
                if(it.userDefinedName.equals(modbusAddress.value.first)){
                    modbusConfigId   = it.id
                    modbusConfigIp   = it.ip
                    modbusConfigPort = it.port
                }
            }
            // Rebuilds the shared signal list from the matched config's signals, converting each
            // slaveId to Int.
            modbusSignalsRobotiq.clear()
            ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach {
                modbusSignalsRobotiq.add(
                        ModbusSignal(
                                name = it.name,
                                type = it.type,
                                address = it.address,
                                output = it.output,
                                slaveId = it.slaveId.toInt()
                        )
                )
            }
            // modbusIP is set only inside this branch, so it keeps its default when nothing
            // matches.
            modbusIP.set(modbusConfigIp)
        }
        modbusAddress.onMouseClicked = onModbusAddressHoverAction(modbusAddress, this)
        modbusAddress.actionFx(onModbusAddressAction(modbusAddress,this))
        testGraspAction.enableWhen(readyState)
        testGraspAction.actionFx(onTestGripperGraspAction(testGraspAction, this))
        testReleaseAction.enableWhen(readyState)
        testReleaseAction.actionFx(onTestGripperReleaseAction(testReleaseAction, this))
        // Detaches the previous rows' roots before clearing the list, so docking again does not
        // leave the old rows on screen next to the rebuilt ones.
        planesOutputSignal.forEach { (it.second.first.root.parent as? Pane)?.children?.remove(it.second.first.root) }
        planesOutputSignal.clear()
        // The range 0..0 has one element, so this always creates exactly one blank row at key 0.
        for (index in (0..0)) {
            makeModel(
                    key = index,
                    outputSignalModel = OutputSignalModel(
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
                    readyState = readyState,
                    modbusSignalsRobotiq = modbusSignalsRobotiq,
                    modelName = modelName
            )
        }
        // Index 0 fills the blank row, and every higher index makes a new row inserted at that
        // index. Indexes must therefore arrive ascending with no gaps: 1 then 2 works, while a
        // lone 2 on a one-row list makes add throw IndexOutOfBoundsException.
        for (it in robotiqSignals.outputSignals) {
            if(it.first.toInt() < 1){
                // Row 0 takes only name, grasp position, release, speed and force; its other
                // fields keep the "0" placeholders.
                planesOutputSignal[it.first.toInt()].second.second.name.set(it.second.name)
                planesOutputSignal[it.first.toInt()].second.second.graspPosition.set(it.second.graspPosition.toInt().toString())
                planesOutputSignal[it.first.toInt()].second.second.release.set(it.second.release.toInt().toString())
                planesOutputSignal[it.first.toInt()].second.second.speed.set(it.second.speed.toInt().toString())
                planesOutputSignal[it.first.toInt()].second.second.force.set(it.second.force.toInt().toString())
            } else {
                // Argument order is name, release, speed, force, teachPose, tolerance, deviceMode,
                // forceLevel, graspPosition, releasePosition, operationMode; numeric values are
                // stored as toInt() strings.
                val outputSignalModel = OutputSignalModel(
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
                )

                makeModel(
                        key = it.first.toInt(),
                        outputSignalModel = outputSignalModel,
                        readyState = readyState,
                        modbusSignalsRobotiq = modbusSignalsRobotiq,
                        modelName = modelName
                )
            }
        }
        // keeps newRobotiqSignals rebuilt (and checked) from the form
        RobotiqSignalsBinder(this).bind()
        // Removing before adding means repeated onDock calls leave exactly one registration of the
        // listener.
        fx {
            robotInfo.deviceExtend.removeListener(deviceExtendListener)
            robotInfo.deviceExtend.addListener(deviceExtendListener)
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Detaching the listener stops status updates while the view is off screen; onDock
        // attaches it again.
        robotInfo.deviceExtend.removeListener(deviceExtendListener)
        fxSignalCircleProperty.unbind()
        inputSignalAction1Property.unbind()
        inputSignalAction2Property.unbind()
        inputSignalAction3Property.unbind()
        inputSignalAction4Property.unbind()
        inputSignalAction5Property.unbind()
    }


    /**
     * Creates a row view in this scope with the given parameters, then appends its root to the
     * last child of subPlansArea. isNew false is used by redrawPlanes, whose entries are already
     * in the list and must not be inserted twice.
     */
    internal fun makeModel(
            key: Int,
            outputSignalModel: OutputSignalModel,
            isNew: Boolean = true,
            readyState: SimpleBooleanProperty,
            modbusSignalsRobotiq: MutableList<ModbusSignal>,
            modelName: RobotiqModel
    ) {
        val subPlansAreaView: RobotiqEditRowView = find<RobotiqEditRowView>(
                RobotiqEditRowView::class,
                scope,
                listOf(
                        RobotiqEditRowView::changeCheck set changeCheck,
                        RobotiqEditRowView::index set key,
                        RobotiqEditRowView::subPlanesArea set subPlansArea,
                        RobotiqEditRowView::outputSignal set outputSignalModel,
                        RobotiqEditRowView::modbusSignalsRobotiq set modbusSignalsRobotiq,
                        RobotiqEditRowView::readyState set readyState,
                        RobotiqEditRowView::onDeleteMe set { it: Int ->
                            planesOutputSignal.removeAt(it)
                            redrawPlanes()
                        },
                        RobotiqEditRowView::modelName set modelName
                ).toMap()
        )


        if (isNew) {
            // add(key, …) inserts at position key and shifts later entries; key must lie between 0
            // and the current size.
            planesOutputSignal.add(key, Pair(key, Pair(subPlansAreaView, outputSignalModel)))
        }
        planesCount.set(planesOutputSignal.size)
        // last() throws NoSuchElementException if subPlansArea has no children.
        subPlansArea.children.last().add (subPlansAreaView.root)
    }

    /**
     * Renumbers the entries to their positions, removes the displayed rows and builds a fresh view
     * for each entry.
     */
    private fun redrawPlanes() {
        val tempPoint = ArrayList<Pair<Int, Pair<RobotiqEditRowView, OutputSignalModel>>>()
        // For example, deleting the middle of keys [0, 1, 2] leaves [0, 2], and this step turns
        // them into [0, 1].
        planesOutputSignal.forEachIndexed { idx, ele -> tempPoint.add(idx, Pair(idx, ele.second)) }
        planesOutputSignal.setAll(tempPoint)
        if (planesOutputSignal.size>0 && subPlansAreaBox.getChildList()!!.size>0) {
            // Keeps the first four children of subPlansAreaBox and removes everything after them;
            // it runs only when the list has entries.
            subPlansAreaBox.children.remove(4, subPlansAreaBox.getChildList()!!.size)
        }
        // Each new view receives its renumbered key as its index; the list entries still reference
        // the view objects created earlier.
        for (it in planesOutputSignal) {
            makeModel(
                    key = it.first,
                    outputSignalModel = it.second.second,
                    isNew = false,
                    readyState = readyState,
                    modbusSignalsRobotiq = modbusSignalsRobotiq,
                    modelName = modelName
            )
        }

    }
}
