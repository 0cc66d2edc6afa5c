/*
 * Edits the output actions of a Modbus gripper device and shows the device's live input state. At
 * startup, the predefined TCP repository supplies the address choices, the connection fields and
 * modbusSignals, and the connect button connects or disconnects through IoController. Output
 * actions are row views kept in planesOutputSignal as (key, (row view, model)) pairs: makeModel
 * adds a row, and redrawPlanes renumbers the rows and re-adds them. A listener on
 * robotInfo.deviceExtend, registered in onDock and removed in onUndock, fills the three status
 * indicators and sets readyState. readyState gates the initialize button and is passed to every
 * row.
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
import dra.wci.model.model.InputSignalModel
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.toDoubleString
import org.funktionale.either.Disjunction
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.c
import tornadofx.enableWhen
import tornadofx.add
import tornadofx.find
import tornadofx.get
import tornadofx.getChildList
import tornadofx.onChange
import tornadofx.removeFromParent

class weissRoboticsGripKitCrEditView : BaseFragment() {

    /**
     * The status picks the circle colour (green when true, gray otherwise), and the message is
     * shown in the label through toString.
     */
    data class InputSignalObject(val status: Boolean = false, val message: Int? = 0)

    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceWeissGripkitWSGView.fxml")
    internal val loading: LoadingView by inject()
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    internal val robotInfo: RobotInfoController by inject()
    private val btnModbusConnect by fxid<Button>()
    private val btnAddNewAction by fxid<Button>()
    private val initializeBtn by fxid<Button>()
    val inputOutputSignals by param<InputOutputSignals>()
    val modbus by param<Modbus>(inputOutputSignals.modbus) // the loader passes only the signals: the device is theirs
    /**
     * Being lazy, this is built on first read from the rows present at that moment, pairing each
     * key with its row's newRow(key) result. It starts as Right, and the Left side carries a
     * String.
     */
    val newInputOutputSignals: SimpleObjectProperty<Disjunction<String, InputOutputSignals>> by lazy {
        SimpleObjectProperty<Disjunction<String, InputOutputSignals>>(Disjunction.Right(
            InputOutputSignals(
                modbus = inputOutputSignals.modbus,
                outputSignals = planesOutputSignal.map { it.first to it.second.second.newRow(it.first) }.toMutableList()
            )
        ))
    }
    internal val fxSignalCircle by fxid<Circle>()
    internal val inputSignalActionCircle1 by fxid<Circle>()
    internal val inputSignalActionCircle2 by fxid<Circle>()
    internal val inputSignalActionCircle3 by fxid<Circle>()
    internal val inputSignalAction1 by fxid<Label>()
    internal val inputSignalAction2 by fxid<Label>()
    internal val inputSignalAction3 by fxid<Label>()
    internal val modbusAddress by fxid<ComboBox<Pair<String, String>>>()
    internal val modbusAddressItem = SimpleObjectProperty<Pair<String, String>>()
    internal val inputSignal1 = InputSignalModel(
        SimpleStringProperty("Gripper State"),
        SimpleStringProperty("Grasp")
    )
    internal val inputSignal2 = InputSignalModel(
        SimpleStringProperty("Position"),
        SimpleStringProperty("10.10 mm")
    )
    internal val inputSignal3 = InputSignalModel(
        SimpleStringProperty("System State"),
        SimpleStringProperty("REF")
    )
    internal val modbusIP = SimpleStringProperty("0.0.0.0")
    internal val changeCheck = SimpleBooleanProperty(false)
    internal val planesCount = SimpleIntegerProperty(0)
    /**
     * Each entry is (key, (row view, model)). makeModel inserts at index key, and redrawPlanes
     * resets every key to its position, so key and list position are expected to agree.
     */
    internal val planesOutputSignal = mutableListOf<Pair<Int, Pair<weissRoboticsGripKitCrEditRowView, OutputSignalModel>>>().asObservable()
    private val subPlansArea by fxid<AnchorPane>()
    private val subPlansAreaBox by fxid<VBox>()
    internal val readyState = SimpleBooleanProperty(false)
    internal val loadState = SimpleBooleanProperty(false)
    internal val modbusModelName = "Weiss Robotics - WSG"
    /**
     * These defaults stay until a predefined config matches the chosen address, and they are
     * restored when a newly selected IP has no config.
     */
    internal var modbusConfigId: UUID = UUID.randomUUID()
    internal var modbusConfigIp: String = "0.0.0.0"
    internal var modbusConfigPort: Int = 0
    val modbusSignals: MutableList<ModbusSignal> = mutableListOf()
    private val wciInfo by fxid<Button>()
    private val contentsRoot by fxid<AnchorPane>()
    internal val fxSignalCircleProperty = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction1Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction2Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction3Property = SimpleObjectProperty<InputSignalObject>(false, "")

    /**
     * An empty list clears the indicators and sets readyState false. Any other value, including
     * null (because null?.size is not 0), takes the second branch and sets readyState true.
     */
    private val deviceExtendListener = ChangeListener<List<*>?> { _, _, d ->
        readyState.set(
            if (d?.size == 0) {
                inputSignal1.action.set(messages["W_TP_01385_02"])
                inputSignal3.action.set(messages["W_TP_01385_06"])
                inputSignalAction1Property.set(InputSignalObject(false, null))
                inputSignalAction2Property.set(InputSignalObject(false, null))
                inputSignalAction3Property.set(InputSignalObject(false, null))
                false
            } else {
                // The status of the REF entry chooses between two message texts. changeState is
                // called again for each property, so each call rereads deviceExtend.
                inputSignal1.action.set(changeState("REF").status.let { it -> if (it) messages["W_TP_01386_02"] else messages["W_TP_01385_03"] })
                inputSignal2.action.set(changeState("POSITION_1").message.toString().toDoubleString())
                inputSignal3.action.set(changeState("READY").status.let { it -> if (it) messages["W_TP_01386_03"] else messages["W_TP_01385_07"] })
                inputSignalAction1Property.set(changeState("REF"))
                inputSignalAction2Property.set(changeState("POSITION_1"))
                inputSignalAction3Property.set(changeState("READY"))
                true
            }
        )
    }

    /**
     * These listeners let later set calls on the four properties repaint their circles and labels.
     */
    init {
        fxSignalCircleProperty.onChange { it: InputSignalObject? ->
            fxSignalCircle.fill = if (it?.status == true)
                c(Constants.Color.avofLightGreen)
            else
                c(Constants.Color.avofLightGray)
        }
        inputSignalAction1Property.onChange { it:InputSignalObject?  ->
            inputSignalActionCircle1.fill = if (it?.status == true)
                c(Constants.Color.avofLightGreen)
            else
                c(Constants.Color.avofLightGray)
            inputSignalAction1.text = it?.message.toString()
        }
        inputSignalAction2Property.onChange { it:InputSignalObject?  ->
            inputSignalActionCircle2.fill = if (it?.status == true)
                c(Constants.Color.avofLightGreen)
            else
                c(Constants.Color.avofLightGray)
            inputSignalAction2.text = it?.message.toString()
        }
        inputSignalAction3Property.onChange { it:InputSignalObject?  ->
            inputSignalActionCircle3.fill = if (it?.status == true)
                c(Constants.Color.avofLightGreen)
            else
                c(Constants.Color.avofLightGray)
            inputSignalAction3.text = it?.message.toString()
        }

        // The button is enabled only while loadState is true, which happens only when a predefined
        // config matches the selected address.
        btnModbusConnect.enableWhen(loadState)
        btnModbusConnect.actionFx {
            // This toggles the connection. When connected, it disconnects. Otherwise it connects
            // with a 3.0 argument inside the loading view and waits one second, and it subscribes
            // only if the status map then reports a connection.
            if (io.connectionStatus[modbus] == true) {
                io.disconnect(modbus)
            } else {
                loading {
                    io.connect(modbus, 3.0)
                    Thread.sleep(1000)
                }
                if (io.connectionStatus[modbus] == true) io.subscribeSignals(modbus, newInputOutputSignals)
            }
        }

        val selectedModelNames: MutableList<Pair<String, String>> = mutableListOf()

        // Each choice is a pair of (user-defined name, IP).
        ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach {
            selectedModelNames.add(Pair(it.userDefinedName, it.ip))
        }

        modbusAddress.items.bind(selectedModelNames.asObservable())
        modbusAddress.bind(modbusAddressItem)
        modbusAddress.applySidePopup(messages["W_TP_01393_01"])
        // The entry whose IP equals the device's current IP is preselected. If none matches,
        // loadState stays false and modbusSignals stays empty.
        val selectedItem = selectedModelNames.find { it.second == inputOutputSignals.modbus.ip.ip() }
        selectedItem?.let { s ->
            modbusAddress.selectionModel.select(Pair(s.first, s.second))
            loadState.set(true)
            // Configs are matched on the selected entry's user-defined name. If several match, the
            // last one's id, IP and port remain.
            ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach { config ->
                if (config.userDefinedName == modbusAddress.value.first) {
                    modbusConfigId = config.id
                    modbusConfigIp = config.ip
                    modbusConfigPort = config.port
                }
            }

            ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach { s->
                modbusSignals.add(ModbusSignal(s.name, s.type,s.address, s.output, s.slaveId.toInt()))
            }
            modbusIP.set(modbusConfigIp)
        }
        // Each click replaces the choices with live devices of this model, labelled "ip:port".
        // After that, the first part of a choice is no longer a user-defined name.
        modbusAddress.setOnMouseClicked {
            modbusAddress.items.clear()
            io.modbusDevices.value.filter { c -> c.modelName == modbusModelName }
                .forEach {
                    modbusAddress.items.add(Pair("${it.ipAddress}:${it.tcpConfig?.port}", it.ipAddress))
                }
        }
        modbusAddress.actionFx {
            // The item is looked up again by the label of the current value.
            val selectedItem2 = modbusAddress.items.find { it.first == modbusAddress.value.first }

            selectedItem2?.let { s ->
                // Only a config with the device's IP enables the connect button; without one, the
                // previous device's config is not kept.
                loadState.set(false)
                modbusConfigId = UUID.randomUUID()
                modbusConfigIp = "0.0.0.0"
                modbusConfigPort = 0
                // Here configs match on IP, not on name. Any match enables the connect button, and
                // the last match supplies the id, IP and port.
                ModbusPredefinedTcpRepository.modbusConfigs(modbusModelName).forEach { config ->
                    if (config.ip == s.second) {
                        loadState.set(true)
                        modbusConfigId = config.id
                        modbusConfigIp = config.ip
                        modbusConfigPort = config.port
                    }
                }
                // Signals are reloaded for whichever config id is now in effect.
                modbusSignals.clear()
                ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId).forEach { s ->
                    modbusSignals.add(
                        ModbusSignal(
                            s.name,
                            s.type,
                            s.address,
                            s.output,
                            s.slaveId.toInt()
                        )
                    )
                }
                modbusIP.set(modbusConfigIp)
            } ?: run {
                loadState.set(false)
                modbusIP.set("0.0.0.0")
            }
        }
    }

    /**
     * READY counts as true, with message 0, whenever deviceExtend is non-null, whatever its
     * entries are. For any other name, the status is true only when the matching entry's ioInfo is
     * non-zero. For example, REF with ioInfo 1 gives (true, 1), and a missing entry gives (false,
     * null).
     */
    internal fun changeState(state: String): InputSignalObject {
        if (state == "READY") {
            if (robotInfo.deviceExtend.value != null) return InputSignalObject(true, 0)
        }
        return InputSignalObject(
            (robotInfo.deviceExtend.value?.firstOrNull { it.ioName == state }?.ioInfo ?: 0) != 0,
            robotInfo.deviceExtend.value?.firstOrNull { it.ioName == state }?.ioInfo
        )
    }

    /**
     * Every dock rebuilds the rows from inputOutputSignals and registers the device listener
     * again.
     */
    override fun onDock() {
        super.onDock()

        with(wciInfo) { }

        // Initializing is possible only while the device list is non-empty.
        initializeBtn.enableWhen(readyState)
        initializeBtn.actionFx {
            // This runs only after the user confirms. newInputOutputSignals must hold Right,
            // because right()!! throws on Left.
            if (popupView.infoMessageOk(messages["I_TP_01387"], messages["W_TP_01399"])) {
                loading {
                    io.writeCart(Pair(newInputOutputSignals.value.right()!!, modbus), forceInit = true)
                    // readyState is read after the write. When it is set, the rows are drawn
                    // again from their existing models in place of the old views.
                    if (readyState.get()) {
                        // The robot state is refreshed and given a second before the rows are
                        // redrawn on the FX thread.
                        io.updateRobotState()
                        Thread.sleep(1000)
                        fx { this@weissRoboticsGripKitCrEditView.redrawPlanes() }
                    }
                }
            }
        }

        // The new key is the last key plus one, or 0 when there are no rows. For example, keys 0
        // and 1 give 2, which equals the list size, so the row is appended.
        btnAddNewAction.actionFx {
            val lastRow = planesOutputSignal.lastOrNull()
            makeModel(lastRow?.let { it.first + 1 } ?: 0, OutputSignalModel(), readyState = readyState, modbusSignals = modbusSignals)
        }

        // Views from a previous dock are detached and the list emptied, so a second dock does not
        // duplicate the rows.
        planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
        planesOutputSignal.clear()
        // Rows 0 and 1 are always created, with empty models.
        for (i in 0..1) {
            makeModel(i, OutputSignalModel(), true, readyState, modbusSignals)
        }
        inputOutputSignals.outputSignals.forEach {
            // Saved signals with keys 0 and 1 copy only name, release, speed and force into the
            // fixed rows. Higher keys get a full new model.
            if (it.first.toInt() < 2) {
                val model = planesOutputSignal[it.first.toInt()].second.second
                model.name.set(it.second.name)
                model.release.set(it.second.release.toDoubleString())
                model.speed.set(it.second.speed.toDoubleString())
                model.force.set(it.second.force.toDoubleString())
            } else {
                val outPutSignalModel = OutputSignalModel(
                    SimpleStringProperty(it.second.name),
                    SimpleStringProperty(it.second.release.toDoubleString()),
                    SimpleStringProperty(it.second.speed.toDoubleString()),
                    SimpleStringProperty(it.second.force.toDoubleString()),
                    SimpleStringProperty(it.second.teachPose.toDoubleString()),
                    SimpleStringProperty(it.second.tolerance.toDoubleString()),
                    SimpleStringProperty(it.second.deviceMode.toDoubleString()),
                    SimpleStringProperty(it.second.forceLevel.toDoubleString()),
                    SimpleStringProperty(it.second.graspPosition.toDoubleString()),
                    SimpleStringProperty(it.second.releasePosition.toDoubleString()),
                    SimpleStringProperty(it.second.operationMode)
                )
                // The key becomes the insert index. Saved keys must therefore follow one another
                // from 2 upward, because inserting past the list size throws.
                makeModel(it.first.toInt(), outPutSignalModel, true, readyState, modbusSignals)
            }
        }
        // Removing before adding leaves exactly one registration of this listener, however many
        // times the view is docked.
        fx(block = lambda@ {
            robotInfo.deviceExtend.removeListener(deviceExtendListener)
            robotInfo.deviceExtend.addListener(deviceExtendListener)
        })
        // keeps newInputOutputSignals rebuilt (and checked) from the form
        fx { OnDockLoader(this@weissRoboticsGripKitCrEditView).load() }
    }

    override fun onUndock() {
        super.onUndock()
        // The listener is detached so that device updates stop reaching a view that is no longer
        // shown.
        robotInfo.deviceExtend.removeListener(deviceExtendListener)

        fxSignalCircleProperty.unbind()
        inputSignalAction1Property.unbind()
        inputSignalAction2Property.unbind()
        inputSignalAction3Property.unbind()
    }

    /**
     * This creates a row view with the shared changeCheck, the area, readyState and the signal
     * list. The row's delete callback removes its entry by list position and then redraws.
     */
    internal fun makeModel(key: Int, outputSignalModel: OutputSignalModel, isNew: Boolean = true, readyState: SimpleBooleanProperty, modbusSignals: List<ModbusSignal>) {
        // 새로운 component 생성
        val newNode = find<weissRoboticsGripKitCrEditRowView>(
            (weissRoboticsGripKitCrEditRowView::changeCheck).set(changeCheck),
            (weissRoboticsGripKitCrEditRowView::index).set(key),
            (weissRoboticsGripKitCrEditRowView::subPlanesArea).set(subPlansArea),
            (weissRoboticsGripKitCrEditRowView::readyState).set(readyState),
            (weissRoboticsGripKitCrEditRowView::outputSignal).set(outputSignalModel),
            (weissRoboticsGripKitCrEditRowView::modbusSignals).set(modbusSignals),
            (weissRoboticsGripKitCrEditRowView::onDeleteMe).set { it: Int ->
                planesOutputSignal.removeAt(it)
                // The redraw renumbers the remaining rows, so their positions and keys match
                // again.
                redrawPlanes()
            }
        )

        // Redraw passes false because the entry is already in the list.
        if (isNew) {
            planesOutputSignal.add(key, Pair(key, Pair(newNode, outputSignalModel)))
        }
        // 전체 수 반영
        planesCount.set(planesOutputSignal.size)

        // The row view is appended to the last child of subPlansArea. last() throws if that area
        // has no children.
        val lastChild = subPlansArea.children.last()

        lastChild.add(newNode.root)
    }

    /**
     * Keys are renumbered to their positions. For example, keys 0, 2 and 3 left after a delete
     * become 0, 1 and 2. Then every child of subPlansAreaBox from index 3 on is removed, and each
     * row is added again through makeModel.
     */
    private fun redrawPlanes() {
        val tempPoint = mutableListOf<Pair<Int, Pair<weissRoboticsGripKitCrEditRowView, OutputSignalModel>>>()

        // 내용 복사 Key값 초기화.
        planesOutputSignal.forEachIndexed { idx, it ->
            tempPoint.add(idx, Pair(idx, it.second))
        }

        // setAll replaces the whole content in one change, with the renumbered pairs.
        planesOutputSignal.setAll(tempPoint)

        // The first three children are kept.
        if (subPlansAreaBox.getChildList()!!.size > 3){
            // 기존 child items를 reset해줌. 인덱스 3부터 제거.
            subPlansAreaBox.children.remove(3, subPlansAreaBox.getChildList()!!.size)
        }

        // Each row is re-added in list order with isNew false, so planesOutputSignal keeps its
        // size and only planesCount and the view are refreshed.
        for (signal in planesOutputSignal) {
            makeModel(signal.first, signal.second.second, false, readyState, modbusSignals)
        }
    }
}
