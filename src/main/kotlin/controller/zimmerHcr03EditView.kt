/*
 * Edits the output-signal settings and Modbus link of a Zimmer HRC03 gripper inside a TornadoFX
 * fragment. On construction it links the status properties to indicator circles and labels and
 * fills the Modbus address combo box from the predefined TCP repository. When the stored Modbus IP
 * matches an entry, it preselects that entry and loads the entry's signals. onDock rebuilds the
 * rows: it clears the old row views, adds a blank row at key 0, copies stored signal 0 into it and
 * builds a row for every other stored signal. Rows live in planesOutputSignal and share
 * changeCheck, readyState and the modbusSignalshcr03 list; deleting a row renumbers the others
 * through redrawPlanes.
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
import dra.fx.fx
import dra.fx.view.BaseFragment
import dra.wci.model.model.InputSignalModel
import dra.wci.model.model.OutputSignalModel
import dra.wci.model.model.toDoubleString
import dra.fx.bind
import dra.fx.set
import java.util.UUID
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
import kotlin.Pair
import org.funktionale.either.Disjunction
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.getChildList
import tornadofx.onChange
import tornadofx.removeFromParent

class zimmerHcr03EditView : BaseFragment() {

    /**
     * Every fxid field below must match a node id in this FXML layout.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditInterfaceZimmerHCR03View.fxml")
    internal val loading : LoadingView by inject(scope)
    internal val popupView : PopupView by inject(scope)
    internal val io : IoController by inject(scope)
    internal val robotInfo: RobotInfoController by inject(scope)

    internal val modbusAddress : ComboBox<Pair<String, String>> by fxid()
    /**
     * Tied to the combo selection by the bind call in init.
     */
    internal val modbusAddressItem = SimpleObjectProperty<Pair<String, String>>()
    internal val modbusIP = SimpleStringProperty("0.0.0.0")

    private val btnModbusConnect by fxid<Button>()
    private val btnAddNewAction : Button by fxid()
    private val initializeBtn : Button by fxid()

    val inputOutputSignals : InputOutputSignals by param()
    /**
     * Holds either a String on the left or rebuilt InputOutputSignals on the right, and is created
     * on first access.
     */
    val newInputOutputSignals : SimpleObjectProperty<Disjunction<String, InputOutputSignals>> by lazy {
        SimpleObjectProperty<Disjunction<String, InputOutputSignals>>()}
    val modbus : Modbus by param()
    private val inputSignalName1 : Label by fxid()
    private val inputSignalName2 : Label by fxid()
    internal val inputSignal1 = InputSignalModel(SimpleStringProperty("Status"), SimpleStringProperty(""))
    internal val inputSignal2 = InputSignalModel(SimpleStringProperty("Diagnostics"), SimpleStringProperty(""))
    /**
     * The same property goes to every row view through makeModel, so all rows read and write one
     * flag.
     */
    internal val changeCheck = SimpleBooleanProperty(false)
    internal val planesCount =  SimpleIntegerProperty(0)
    /**
     * Each entry is (key, (row view, row model)); redrawPlanes keeps the key equal to the entry's
     * position, and onDeleteMe removes entries by that position.
     */
    internal val planesOutputSignal = (mutableListOf<Pair<Int, Pair<zimmerHcr03EditRowView, OutputSignalModel>>>()).asObservable()
    private val subPlansArea: AnchorPane by fxid()
    private val subPlansAreaBox: VBox by fxid()
    /**
     * Enables the initialize, grasp and release buttons and is set to true by the connect button.
     */
    internal val readyState = SimpleBooleanProperty(false)
    /**
     * Enables the connect button; only the preselect step in init sets it to true.
     */
    internal val loadState = SimpleBooleanProperty(false)

    internal val fxSignalCircle : Circle by fxid()
    internal val inputSignalActionCircle1 : Circle by fxid()
    internal val inputSignalActionCircle2 : Circle by fxid()

    internal val inputSignalAction1 : Label by fxid()
    internal val inputSignalAction2: Label by fxid()

    internal val outputSignalTeachPoseField: TextField by fxid()

    /**
     * Key for repository lookups, so the combo lists only configs stored under this exact string.
     */
    internal val modelName = "Zimmer HRC03"
    /**
     * Starts as a random id and is replaced by the id of the config whose name matches the
     * selection.
     */
    internal var modbusConfigId : UUID = UUID.randomUUID()
    internal var modbusConfigIp : String = "0.0.0.0"
    internal var modbusConfigPort : Int = 0
    /**
     * The same list instance goes to every row and is cleared and refilled in place rather than
     * replaced, so rows keep seeing the current config's signals.
     */
    val modbusSignalshcr03 : MutableList<ModbusSignal> = mutableListOf()

    private val outputSignalGraspAction : Button by fxid()
    private val outputSignalReleaseAction : Button by fxid()
    private val wciInfo : Button by fxid()

    private val contentsRoot : AnchorPane by  fxid()

// Properties
    internal val fxSignalCircleProperty = SimpleObjectProperty<InputSignalObject>(false, "")

    /**
     * The (false, "") arguments are the bean and the name, so each property starts with a null
     * value, which the null checks in the listeners skip.
     */
    internal val inputSignalAction1Property = SimpleObjectProperty<InputSignalObject>(false, "")

    internal val inputSignalAction2Property = SimpleObjectProperty<InputSignalObject>(false, "")
    internal val inputSignalAction3Property = SimpleObjectProperty<InputSignalObject>(false, "")

    init {

        // Green when status is true and dark grey otherwise; onDock sets it from
        // changeState("READY").
        fxSignalCircleProperty.onChange {
            it?.let {
                fxSignalCircle.fill = if (it.status) {
                    Color.LIMEGREEN
                } else {
                    Color.DARKGREY
                }
            }
        }

        // The circle colour follows status; the label shows only when message is exactly 25, and
        // null or any other value hides it.
        inputSignalAction1Property.onChange {
            it?.let {
                inputSignalActionCircle1.fill = if (it.status) {
                    Color.LIMEGREEN
                } else {
                    Color.DARKGREY
                }
                if (it.message == 25) {
                    inputSignalAction1.text = "움직이는 중..."
                    inputSignalAction1.isVisible = true
                } else {
                    inputSignalAction1.isVisible = false
                }
            }
        }

        // Messages 0 to 3 each show a fixed text; any other value, null included, hides the label
        // again after it was made visible.
        inputSignalAction2Property.onChange {
            it?.let {
                inputSignalActionCircle2.fill = if (it.status) {
                    Color.LIMEGREEN
                } else {
                    Color.DARKGREY
                }
                inputSignalAction2.isVisible = true
                if (it.message == 0) {
                    inputSignalAction2.text = "파지 공간 확인..."
                } else if (it.message == 1) {
                    inputSignalAction2.text = "파지 완료..."
                } else if (it.message == 2) {
                    inputSignalAction2.text = "놓기 공간 확인..."
                } else if (it.message == 3) {
                        inputSignalAction2.text = "놓기 완료..."
                } else {
                    inputSignalAction2.isVisible = false
                }
            }
        }

        // A message of 0 inserts a blank row at index 0 and shifts the existing rows down; any
        // other value does nothing.
        inputSignalAction3Property.onChange {
            it?.let {
                if (it.message == 0) {
                    makeModel(0,
                        OutputSignalModel(),
                        true,
                        readyState,
                        modbusSignalshcr03)
                }
            }
        }

        // The click shows the loading view and then sets readyState, which enables the initialize,
        // grasp and release buttons.
        btnModbusConnect.apply {
            enableWhen(loadState)
            actionFx {
                loading {}
                readyState.set(true)
            }
        }

        btnAddNewAction.apply {
            actionFx {
                // The insert position is minOf(1, size): with no rows the new row goes to 0,
                // otherwise to 1, so with 3 rows it becomes the second. Later entries keep their
                // stored keys until redrawPlanes renumbers them.
                makeModel(minOf(1, planesOutputSignal.size),
                    OutputSignalModel(),
                    true,
                    readyState,
                    modbusSignalshcr03
                )
            }
        }

        // Modbus List
        val selectedModelNames = mutableListOf<Pair<String, String>>()
        // Each predefined config becomes a (userDefinedName, ip) pair for the combo.
        ModbusPredefinedTcpRepository.modbusConfigs(modelName).forEach {
            selectedModelNames.add(Pair(it.userDefinedName, it.ip))
        }
        modbusAddress.items.bind(selectedModelNames.asObservable())
        modbusAddress.bind(modbusAddressItem) //Modbus Address Id
        modbusAddress.applySidePopup(messages["W_TP_01393_01"])
// 선택된 값이 있는 경우
        val selectedItem = selectedModelNames.filter {
            // Matches by IP alone; if several configs share an IP, the first in repository order
            // is taken.
            it.second == inputOutputSignals.modbus.ip.ip()
        }.firstOrNull()

        if (selectedItem != null) {
            // Pair is a data class, so this fresh pair equals selectedItem and selects the same
            // combo item.
            modbusAddress.selectionModel.select(
                Pair(
                    selectedItem.first,
                    selectedItem.second
                )
            )

            // Only a preselected address enables the connect button.
            loadState.set(true)
            // Looks the config up again by display name; if names repeat, the last match's id, ip
            // and port win.
            for (item in ModbusPredefinedTcpRepository.modbusConfigs(modelName)) {
                if (item.userDefinedName == modbusAddress.value.first) {
                    modbusConfigId = item.id
                    modbusConfigIp = item.ip
                    modbusConfigPort = item.port
                }
            }
            // Clearing first keeps signals of an earlier config from mixing in; slaveId is
            // converted to Int for ModbusSignal.
            modbusSignalshcr03.clear()
            for (item in ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId)) {
                modbusSignalshcr03.add(
                    ModbusSignal(
                        item.name,
                        item.type,
                        item.address,
                        item.output,
                        item.slaveId.toInt()
                    )
                )
            }
            modbusIP.set(modbusConfigIp)
        }

        modbusAddress.run {
            // Copies each row model's targetModbusAction into both the output and the target
            // selection of its row view.
            setOnMouseClicked {
                for (plan in planesOutputSignal) {
                    plan.second.first.selectedOutputModbusAction.set(
                        plan.second.second.targetModbusAction.value
                    )
                    plan.second.first.selectedTargetModbusAction.set(
                        plan.second.second.targetModbusAction.value
                    )
                }
            }

            // On selection only modbusConfigId is refreshed from the name match; modbusConfigIp
            // and modbusConfigPort keep their earlier values, while modbusIP takes the IP straight
            // from the chosen pair.
            actionFx {
                val selected = modbusAddress.value
                for (item in ModbusPredefinedTcpRepository.modbusConfigs(modelName)) {
                    if (item.userDefinedName == modbusAddress.value.first) {
                        modbusConfigId = item.id
                    }
                }
                modbusSignalshcr03.clear()
                for (item in ModbusPredefinedTcpRepository.modbusConfigSignals(modbusConfigId)) {
                    modbusSignalshcr03.add(
                        ModbusSignal(
                            item.name,
                            item.type,
                            item.address,
                            item.output,
                            item.slaveId.toInt()
                        )
                    )
                }
                modbusIP.set(selected.second)
            }
        }
    }

    // Data Class
    data class InputSignalObject constructor (
        val status : Boolean = false,
        val message : Int? = 0)


    /**
     * A two-way binding, so a change to the model name updates the label and the reverse.
     */
    private fun initializeIutputField (iutputSignal : InputSignalModel, inputSignalNameField : Label) {
        inputSignalNameField.textProperty().bindBidirectional(iutputSignal.name)
    }

    /**
     * "READY" with a non-null deviceExtend list gives (true, 0) without a lookup. Otherwise the
     * entry whose ioName equals state decides: ioInfo 3 gives (true, 3), ioInfo 0 gives (false,
     * 0), and a missing entry or a null list gives (false, null).
     */
    private fun changeState(state: String): InputSignalObject {
        return if (state == "READY" && robotInfo.deviceExtend.value != null) {
            InputSignalObject(true, 0)
        }else {
            InputSignalObject((robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo ?: 0) != 0,
                robotInfo.deviceExtend.value?.find { it.ioName == state }?.ioInfo)
        }
    }

    override fun onDock() {
        super.onDock()

        with(wciInfo) {
        }

        initializeBtn.enableWhen(readyState)
        initializeBtn.actionFx {
            // Adds a blank row at index 0, then passes this view and the click event to
            // OnDockOutputsWriter.
            makeModel(0,
                OutputSignalModel(),
                true,
                readyState,
                modbusSignalshcr03)
            OnDockOutputsWriter(this).write(it)
        }

        // Removes the row views left from an earlier dock and empties the list, then cuts the box
        // back to its first four children, so docking again does not stack rows.
        planesOutputSignal.forEach { it.second.first.root.removeFromParent() }
        planesOutputSignal.clear()
        if (subPlansAreaBox.children.size > 4) subPlansAreaBox.children.remove(4, subPlansAreaBox.children.size)
        // Runs once and creates the blank row at key 0 that stored signal 0 is copied into below.
        for (i in 0..0) {
            makeModel(i,
                OutputSignalModel(),
                true,
                readyState,
                modbusSignalshcr03)
        }

        outputSignalGraspAction.enableWhen(readyState)
        outputSignalGraspAction.actionFx {
            if (readyState.value == true) {
                // Uses the Modbus settings stored in inputOutputSignals, not the combo selection.
                io.grasp(0, inputOutputSignals.modbus)
            }
        }
        outputSignalReleaseAction.enableWhen(readyState)
        outputSignalReleaseAction.actionFx {
            if (readyState.value == true) {
                io.release(0, inputOutputSignals.modbus)
            }
        }

        // Signals with an id below 1 are copied into the existing row 0. Others build new rows
        // keyed by their id, which must not exceed the current row count because makeModel inserts
        // at that index: ids 0,1,2 work, but ids 0,2 throw IndexOutOfBoundsException.
        for (signal in inputOutputSignals.outputSignals) {
            val id = signal.first
            if (id < 1) {
                planesOutputSignal[id].second.second.name.set(signal.second.name)
                planesOutputSignal[id].second.second.force.set(signal.second.force.toDoubleString())
                planesOutputSignal[id].second.second.teachPose.set(signal.second.teachPose.toDoubleString())
                planesOutputSignal[id].second.second.tolerance.set(signal.second.tolerance.toDoubleString())
                planesOutputSignal[id].second.second.deviceMode.set(signal.second.deviceMode)
                planesOutputSignal[id].second.second.forceLevel.set(signal.second.forceLevel)
                // Stored as one less than the saved number, so 3 becomes "2"; new rows below keep
                // the number unchanged.
                planesOutputSignal[id].second.second.workpieceNumber.set((signal.second.workpieceNumber - 1).toString())
            } else {
                val outputSignalModel = OutputSignalModel(
                    SimpleStringProperty(signal.second.name),
                    SimpleStringProperty(signal.second.release.toDoubleString()),
                    SimpleStringProperty(signal.second.speed.toDoubleString()),
                    SimpleStringProperty(signal.second.force.toDoubleString()),
                    SimpleStringProperty(signal.second.teachPose.toDoubleString()),
                    SimpleStringProperty(signal.second.tolerance.toDoubleString()),
                    SimpleStringProperty(signal.second.deviceMode),
                    SimpleStringProperty(signal.second.forceLevel),
                    SimpleStringProperty(signal.second.graspPosition.toDoubleString()),
                    SimpleStringProperty(signal.second.releasePosition.toDoubleString()),
                    SimpleStringProperty(signal.second.operationMode),
                    SimpleStringProperty(signal.second.workpieceNumber.toString())
                )

                makeModel(
                    signal.first,
                    outputSignalModel,
                    true,
                    readyState,
                    modbusSignalshcr03)
            }
        }

        fx {
            // Colours the status circle from the READY state returned by changeState.
            fxSignalCircleProperty.set(changeState("READY"))
        }
        // keeps newInputOutputSignals rebuilt (and checked) from the form
        fx { zimmerHcr03EditViewOnDock6Lambda1(zimmerHcr03EditViewOnDock6(this@zimmerHcr03EditView))() }
    }

    /**
     * Each call builds a new row fragment wired with the shared flag, the ready state, the signal
     * list and a delete callback. When isNew is false, as redrawPlanes passes, the existing list
     * entry is reused instead of inserted.
     */
    internal fun makeModel (
        key: Int,
        outputSignalModel: OutputSignalModel,
        isNew: Boolean = true,
        readyState : SimpleBooleanProperty,
        modbusSignalshcr03: MutableList<ModbusSignal>
    ) {
        val uiComponent = find<zimmerHcr03EditRowView>(
            zimmerHcr03EditRowView::changeCheck.set(changeCheck),
            zimmerHcr03EditRowView::index.set(key),
            zimmerHcr03EditRowView::subPlanesArea.set(subPlansArea),
            zimmerHcr03EditRowView::outputSignal.set(outputSignalModel),
            zimmerHcr03EditRowView::modbusSignalshcr03.set(modbusSignalshcr03),
            zimmerHcr03EditRowView::readyState.set(readyState),
            zimmerHcr03EditRowView::onDeleteMe.set { index: Int ->
                planesOutputSignal.removeAt(index)
                redrawPlanes()
            }
        )

        if (isNew) {
            // Inserts at key and shifts later rows; key must be between 0 and the list size.
            planesOutputSignal.add(key, Pair(key, Pair(uiComponent, outputSignalModel)))
        }

        // The row count after insertion, for example 2 once the second row is added.
        planesCount.set(planesOutputSignal.size)
        // Puts the row's root into the last child of subPlansArea, which needs at least one child.
        subPlansArea.children.last().add(uiComponent.root)

    }

    /**
     * Renumbers keys to positions: after the middle of keys 0,1,2 is deleted, the remaining 0 and
     * 2 become 0 and 1. It then trims the box to its first four children and builds a fresh view
     * for each model.
     */
    internal fun redrawPlanes() {
        val tempPoint = mutableListOf<Pair<Int, Pair<zimmerHcr03EditRowView,OutputSignalModel>>>()
        for ((i, item) in planesOutputSignal.withIndex()) {
            tempPoint.add(i, Pair(i, item.second))
        }

        // setAll replaces the whole content in one change.
        planesOutputSignal.setAll(tempPoint)

        // reset plans, keeping the first four children of the box
        if (subPlansAreaBox.getChildList()!!.size > 4) {
            if (subPlansAreaBox.getChildList()!!.size > 0) {
                subPlansAreaBox.children.remove(
                    4,
                    subPlansAreaBox.getChildList()!!.size
                )
            }
        }

        // isNew is false because the list already holds these entries, so only the views are
        // rebuilt.
        for (plan in planesOutputSignal) {
            makeModel(
                plan.first,
                plan.second.second,
                false,
                readyState,
                modbusSignalshcr03)
        }
    }

    /**
     * Removes any binding on the four status properties when the view undocks; the onChange
     * listeners from init stay attached.
     */
    override fun onUndock() {
        super.onUndock()
        fxSignalCircleProperty.unbind()
        inputSignalAction1Property.unbind()
        inputSignalAction2Property.unbind()
        inputSignalAction3Property.unbind()
    }

}
