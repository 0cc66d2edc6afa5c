/*
 * Edits the start-of-welding settings of a WeldingNode and lets the operator try the welding
 * machine from the same screen. A Model, a TornadoFX ItemViewModel over the node, is bound to the
 * condition, speed and TCP controls, and confirm commits it. refreshSelectedEnableWorkcells reads
 * the node definition's instance to fill the combos and switch flags, and workcellUpdated runs it
 * again after the workcells change. Listeners on the model keep the error, read-only and pose
 * fields in step with the selection. The init block must build the model and run the first refresh
 * before any binding, because the converters and listeners read the lists that the refresh fills.
 */
package dra.node.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellItem
import dra.engine.communicator.CockpitController
import dra.engine.communicator.RobotInfoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingPackets
import dra.node.common.SkillController
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.shape.Circle
import javafx.scene.text.Text
import dra.common.template
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.fx.fx
import tornadofx.ItemViewModel
import tornadofx.get
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import tornadofx.sizeProperty
import dra.common.combobox.applySidePopup
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.fxml2
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType.ANALOG
import dra.dsl.workcell.SignalType.DIGITAL
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.engine.unit.extensions.isDisable
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.advanced.WeldingInfoController.SimulationMode.OFF
import dra.node.advanced.WeldingInfoController.SimulationMode.ON
import javafx.beans.property.StringProperty
import javafx.util.StringConverter
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.onChange
import dra.node.PoseItemViewModel
import javafx.beans.property.Property
import javafx.scene.input.MouseEvent

/**
 * onConfirm runs after every confirm, once the model has been committed to the node.
 */
class StartWeldingView(internal val node: WeldingNode, private val onConfirm: () -> Unit) : SkillComponentNodeView(), NodePropertyView {
    override val root: Parent by fxml()
    internal val weldingInfoController: WeldingInfoController by inject()
    private val weldingPackets: WeldingPackets by inject()

    internal val skillController: SkillController by inject()
    private val cockpit: CockpitController by inject()
    private val robotInfoController: RobotInfoController by inject()
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val contentsRoot: AnchorPane by fxid()

    internal val annotation: TextField by fxid()

    /**
     * Assigned first in init; every binding, listener and refresh below reads it, so nothing may
     * touch it before that assignment.
     */
    internal val model: Model

    //共通
    private val fxMachineName: Label by fxid()

    //溶接条件
    private val icoWeldingConditionError: Pane by fxid()
    /**
     * Holds condition ids; weldingConditionItemToNameConverter turns each id into the text shown.
     */
    private val comboWeldingCondition: ComboBox<UUID> by fxid()
    private val btnWeldingConditionView: Button by fxid()
    private val lblWeldingConditionReadOnly: Label by fxid()

    // 速度
    private val vBoxMoveSpeed: VBox by fxid()
    /**
     * The three speed fields are typed in CentiMeterPerMinute and bound to the model's string
     * properties in init.
     */
    private val fxMoveSpeedMin: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedMax: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedValue: UnitField<CentiMeterPerMinute, TextField> by fxidUnitTextField(CentiMeterPerMinute)

    private val moveSpeedValueSymbol: Label by fxid()

    //ウィービング条件
    private val comboWeavingCondition: ComboBox<UUID> by fxid()
    private val btnWeavingConditionView: Button by fxid()
    private val lblWeavingConditionReadOnly: Label by fxid()

    //TCP
    private val comboTCP: ComboBox<UUID> by fxid()
    private val fxTcpX: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tcpXSymbol: Text by fxid()
    private val fxTcpY: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tcpYSymbol: Text by fxid()
    private val fxTcpZ: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val tcpZSymbol: Text by fxid()
    /**
     * The three angle fields are plain TextFields with no unit, unlike the X/Y/Z fields.
     */
    private val fxTcpA: TextField by fxid()
    private val fxTcpB: TextField by fxid()
    private val fxTcpC: TextField by fxid()


    //溶接セットアップ
    // アコーディオン根本
    private val fxWeldingSetup: Accordion by fxid()
    // 溶接シミュレーション
    private val infoWeldingSimulation: Button by fxid()
    private val circleWeldingModeState: Circle by fxid()
    private val lblWeldingModeState: Label by fxid()

    /**
     * Created here instead of taken from FXML; init puts both mode radio buttons in it and binds
     * it to model.simulationMode.
     */
    private val simulationGroup = ToggleGroup()
    private val enableWelding: RadioButton by fxid()
    private val enableSimulation: RadioButton by fxid()

    private val btnInchingPlus: Button by fxid()
    private val btnInchingMinus: Button by fxid()
    private val btnGasTest: Button by fxid()
    private val btnTackWeldingInfo: Button by fxid()

    private val icoTackConditionError: Pane by fxid()
    private val comboTackWeldingCondition: ComboBox<UUID> by fxid()
    private val btnTackWeldingConditionView: Button by fxid()
    private val btnTackWelding: Button by fxid()

    override fun confirmButton() = confirm

    /**
     * Welding machine name
     */
    private val machineName = SimpleStringProperty()

    /**
     * A view-level copy of the weaving selection that holds noneWorkcellItem where the model holds
     * null, so the weaving combo can show a "none" entry; listeners in init copy it into the
     * model.
     */
    val weavingConditionItem = SimpleObjectProperty<UUID>()
    override val fxComponentView: Node by fxid()

    /**
     * Assigned once in init from the model's dirty flag, the simulation mode and
     * fixedConditionItem.
     */
    override val canConfirm: BooleanBinding

    /**
     * Set by refreshSelectedEnableWorkcells before first use; the TCP name converter searches this
     * list.
     */
    private lateinit var enableWorkcells: List<WorkcellItem>
    private lateinit var selectedWorkcells: List<WorkcellItem>
    /**
     * Only the conditions that refreshSelectedEnableWorkcells accepted for the current machine;
     * the welding name converter searches only this list, so other ids show the fallback text.
     */
    private lateinit var weldingConditionItems: List<ChildWorkCellItem>
    /**
     * Stays empty while no WeavingCondition workcell is selected, so the weaving converter then
     * shows the fallback text for every id.
     */
    private lateinit var weavingConditionItems: List<ChildWorkCellItem>

    /**
     * Id of one NoneWorkcellItem made when the view is built; the condition listeners in init
     * treat this id as "no selection" and turn it into null.
     */
    val noneWorkcellItem : UUID = NoneWorkcellItem().id
    /**
     * Set only when an enabled welding machine is found; init reads it once to choose the inching
     * and gas handlers.
     */
    internal val weldingSignalType = SimpleObjectProperty<SignalType>()

    /**
     * Inching+
     */
    private val enableInchingPlus = defaultToggle()

    /**
     * Inching-
     */
    private val enableInchingMinus = defaultToggle()

    /**
     * Gas test
     */
    private val enableGasTest = defaultToggle()

    /**
     * Error flag of the selected welding condition; checkConditionItemHasError updates it and it
     * drives the error icon.
     */
    private val hasErrorWeldingConditionItem = defaultToggle()
    private val isReadOnlyWeldingConditionItem = defaultToggle()
    private val isReadOnlyWeavingConditionItem = defaultToggle()

    private val hasErrorTackWeldingConditionItem = defaultToggle()
    /**
     * Goes true once the selected welding condition moves from error to no error, and then keeps
     * confirm enabled even when the model is not dirty.
     */
    internal val fixedConditionItem = defaultToggle()

    /**
     * The three edit flags make workcellUpdated select the newest combo entry; the setters below
     * reset each flag once it has been used.
     */
    val weldingConditionEdit = SimpleBooleanProperty()
    val tackWeldingConditionEdit = SimpleBooleanProperty()
    val weavingConditionEdit = SimpleBooleanProperty()
    /**
     * The recorded counts that workcellUpdated compares with the current combo sizes.
     */
    val numOfWeldingConditionItem = SimpleIntegerProperty(0)
    val numOfWeavingConditionItem = SimpleIntegerProperty(0)

    val isFxMessagesUsed = true

    /**
     * Ignores the values it gets and reads the mode from the node definition again.
     */
    private val simulationModeListener = ChangeListener<Any?> { _, _, _ -> checkSimulationMode() }

    override fun onDock() {
        super.onDock()
        // Removing before adding keeps a single copy of the listener, even though init registers
        // it too and the view may be docked many times.
        weldingInfoController.weldingSimulationMode.removeListener(simulationModeListener)
        weldingInfoController.weldingSimulationMode.addListener(simulationModeListener)
        // Each dock starts with the form scrolled to the top.
        fxViewScroll.vvalue = 0.0
        checkSimulationMode()
    }

    override fun onUndock() {
        super.onUndock()
        weldingInfoController.weldingSimulationMode.removeListener(simulationModeListener)
    }

    fun checkSimulationMode() {
        // Throws if the node has no definition. The label and circle are also set here because
        // model.simulationMode's onChange does not fire when the value stays the same.
        model.simulationMode.value = node.definition()!!.weldingSimulationMode
        val simulationMode = model.simulationMode.value
        when (simulationMode) {
            false -> {
                circleWeldingModeState.styleClass.setAll("status-circle", "r")
                lblWeldingModeState.text = messages["W_TP_02002_02"]
            }
            true -> {
                circleWeldingModeState.styleClass.setAll("status-circle", "g")
                lblWeldingModeState.text = messages["W_TP_02268_01"]
            }
        }
    }

    /**
     * Looks up the model's tack condition, sends it to the first enabled welding machine, and
     * sends nothing when there is none.
     */
    internal suspend fun executeTackWeldingAnalog() {
        val weldingMachine = getEnabledWeldingMachine()
        // The cast throws if the selected tack condition is not an AnalogWeldingConditionItem, and
        // the lookup runs even when no machine is enabled.
        val tackWeldingCondition = io.engine.workCellManager.childOne(
            model.tackWeldingConditionItem.value
        ) as AnalogWeldingConditionItem
        weldingMachine?.let {
            weldingPackets.executeTackWeldingAnalog(
                it,
                tackWeldingCondition
            )
        }
    }

    /**
     * True only when a connection state is present and its ethernetIpSlaveConnectionStatus equals
     * 4.
     */
    internal fun checkDigitalWeldingMachineConnect() : Boolean {
        return robotInfo.digitalWeldingMachineConnectionState.value != null && robotInfo.digitalWeldingMachineConnectionState.value.ethernetIpSlaveConnectionStatus.toInt() == 4
    }

    /**
     * Same path as the analog version, except the packet is sent only while
     * checkDigitalWeldingMachineConnect holds; otherwise a warning popup is shown.
     */
    internal suspend fun executeTackWeldingDigital() {
        val weldingMachine = getEnabledWeldingMachine()
        val tackWeldingCondition = io.engine.workCellManager.childOne(
            model.tackWeldingConditionItem.value) as DigitalWeldingConditionItem
        weldingMachine?.let {
            if (checkDigitalWeldingMachineConnect()) {
                weldingPackets.executeTackWeldingDigital(
                    it,
                    tackWeldingCondition
                )
            } else {
                popupView.warningMessage(template["MSG_WORKCELL_VAL_226"])
            }
        }
    }

    /**
     * The commit argument is ignored; every call commits the model, calls onConfirm and returns an
     * empty list.
     */
    override fun confirm(commit: Boolean): List<String> {
        model.commit() // ViewModel Commit
        onConfirm?.invoke()
        return listOf()
    }

    /**
     * Null when the node has no definition or instance, or when no selected enabled workcell is a
     * HasWeldingMachine.
     */
    internal fun getEnabledWeldingMachine(): WorkcellItem? =
        node.definition()?.instance?.selectedEnableWorkcells?.firstOrNull { it is HasWeldingMachine }

    /**
     * Updates the welding or the tack error flag from the item with this id among the definition's
     * selected child workcell items. Items that are not HasWeldingType leave both flags unchanged.
     * Example: the flag is true and the item's hasError is now false, so fixedConditionItem
     * becomes true and the flag becomes false.
     */
    private fun checkConditionItemHasError(itemId: UUID?, isTackWeldingCondition: Boolean) {
        if(itemId == null) return
        fx {
            val hasErrorItem = node.definition()?.instance?.selectedChildWorkcellItem?.firstOrNull { it.id == itemId }
            if(hasErrorItem != null && hasErrorItem is HasWeldingType) {
                if(!isTackWeldingCondition) {
                    // Only a change of the welding condition's error state from error to no error
                    // marks the condition as fixed; nothing shown sets it back to false.
                    if(hasErrorWeldingConditionItem.value != hasErrorItem.hasError) {
                        if(hasErrorWeldingConditionItem.value) fixedConditionItem.value = true
                        hasErrorWeldingConditionItem.value = hasErrorItem.hasError
                    }
                }
                else hasErrorTackWeldingConditionItem.value = hasErrorItem.hasError
            }
        }
    }

/**
 * The properties made with bind read from and commit back to WeldingNode. simulationMode and
 * tackWeldingConditionItem are plain properties, so the ItemViewModel's commit and dirty tracking
 * do not cover them.
 */
class Model(node: WeldingNode) : ItemViewModel<WeldingNode>(node) {
        val simulationMode = defaultToggle()
        val tackWeldingConditionItem = SimpleObjectProperty<UUID>()
    

        val annotation: Property<String> = bind(WeldingNode::annotation)
        val isNoMachine: Property<Boolean> = bind(WeldingNode::isNoMachine)
        val weldingMachineItem: Property<UUID> = bind(WeldingNode::weldingMachineItem)
        val weldingConditionItem: Property<UUID> = bind(WeldingNode::weldingConditionItem)
        val moveSpeedMin: Property<String> = bind(WeldingNode::moveSpeedMin)
        val moveSpeedMax: Property<String> = bind(WeldingNode::moveSpeedMax)
        val moveSpeedValue: Property<String> = bind(WeldingNode::moveSpeedValue)
        val weavingConditionItem: Property<UUID> = bind(WeldingNode::weavingConditionItem)
        val tcpWorkcellItem: Property<UUID> = bind(WeldingNode::tcpWorkcellItem)
        /**
         * The TCP pose goes through its own PoseItemViewModel over node.tcpPose, with six pose
         * properties.
         */
        val tcpPose = PoseItemViewModel(node.tcpPose)
}

    /**
     * A welding-type item sets the welding read-only flag and a weaving-type item sets the weaving
     * one; welding is checked first, and an id that is not found changes neither flag.
     */
    private fun checkReadOnlyItem(itemId: UUID?) {
        if (itemId != null) {
            fx {
                val conditionItem =
                    node.definition()?.instance?.selectedChildWorkcellItem?.firstOrNull { it.id == itemId }
                if (conditionItem is HasWeldingType) isReadOnlyWeldingConditionItem.value =
                    conditionItem.isReadOnly
                else if (conditionItem is HasWeavingType) isReadOnlyWeavingConditionItem.value = conditionItem.isReadOnly
            }
        }
    }

    /**
     * Rebuilds every list and combo from the node definition's instance. It falls back to empty
     * lists when the definition or instance is missing, then reruns both error checks for the
     * current selections.
     */
    private fun refreshSelectedEnableWorkcells() {
        val childWorkcellItems = node.definition()?.instance?.childWorkcells ?: emptyList()
        enableWorkcells = node.definition()?.instance?.workcells?.filter { it.enable } ?: emptyList()

        selectedWorkcells = node.definition()?.instance?.selectedEnableWorkcells ?: emptyList()

        val enabledWeldingMachine = getEnabledWeldingMachine()
        // A null id here, when no machine is enabled, is what turns off the bindings built on
        // weldingMachineItem in init.
        model.weldingMachineItem.value = enabledWeldingMachine?.id
        val noneChildWorkcellItem = NoneWorkcellItem()

        if (enabledWeldingMachine != null && enabledWeldingMachine is HasWeldingMachine) {
            machineName.value = enabledWeldingMachine.name
            weldingSignalType.value = enabledWeldingMachine.signalType
            when (enabledWeldingMachine) {
                is DigitalWeldingMachine -> {
                    // Indices 0, 1 and 2 of testSignalR2M, and indices 2, 3 and 4 of outputPorts
                    // below, are matched to inching plus, inching minus and gas test; init uses
                    // the same output port indices for the analog handlers.
                    enableInchingPlus.value = enabledWeldingMachine.testSignalR2M.parameters[0].enable
                    enableInchingMinus.value = enabledWeldingMachine.testSignalR2M.parameters[1].enable
                    enableGasTest.value = enabledWeldingMachine.testSignalR2M.parameters[2].enable
                }
                is AnalogWeldingMachine -> {
                    enableInchingPlus.value = enabledWeldingMachine.outputPorts[2].enable
                    enableInchingMinus.value = enabledWeldingMachine.outputPorts[3].enable
                    enableGasTest.value = enabledWeldingMachine.outputPorts[4].enable
                }
                else -> {
                    // do nothing
                }
            }
            // Keeps conditions of the machine's signal type that either belong to this machine or
            // are read-only. Example: with an analog machine, an analog condition of another
            // machine stays only if isReadOnly is true, and every digital condition is dropped.
            weldingConditionItems = childWorkcellItems.asSequence()
                .filter {
                    (if (weldingSignalType.value == SignalType.ANALOG)
                        it is AnalogWeldingConditionItem else it is DigitalWeldingConditionItem) && ((it as HasWeldingType).weldingMachineId == enabledWeldingMachine.id || it.isReadOnly)
                }
                .toList()

            val weldingConditionItemsId = weldingConditionItems.map { it.id }.toList()

            // The condition combos are filled only if the workcell manager holds any
            // WeldingCondition; otherwise both are emptied.
            fx {
                val workCellManager = io.engine.workCellManager
                val weldingItem =
                    workCellManager.all().firstOrNull {
                        it is WeldingCondition
                    }
                if (weldingItem != null) {
                    // A refilled combo drops its selection and the id bound to it, so the
                    // command's conditions are put back (after a popup's Cancel or Save too).
                    val kept = model.weldingConditionItem.value to model.tackWeldingConditionItem.value
                    comboWeldingCondition.items.setAll(weldingConditionItemsId)
                    comboTackWeldingCondition.items.setAll(weldingConditionItemsId)
                    model.weldingConditionItem.value = kept.first
                    model.tackWeldingConditionItem.value = kept.second
                } else {
                    comboWeldingCondition.items.clear()
                    comboTackWeldingCondition.items.clear()
                }
            }
        } else {
            // With no enabled welding machine, the state circle falls back to its base style, the
            // name and mode show placeholder messages and no welding condition is offered.
            weldingConditionItems = emptyList()
            circleWeldingModeState.styleClass.setAll("status-circle")
            machineName.value = messages["W_TP_02034_01"]
            lblWeldingModeState.text = messages["W_TP_02267_01"]
        }

        // A weaving workcell counts only when it is among the selected enabled workcells.
        val weavingCondition = selectedWorkcells.firstOrNull {
            it is WeavingCondition
        }

        weavingConditionItems = if (weavingCondition != null)
            childWorkcellItems.asSequence().filter(HasWeavingTypeFilter).toList()
        else emptyList()

        // The weaving list always starts with a "none" id, followed by the ids chosen by
        // WeavingListFilter.
        val weavingList = listOf(noneChildWorkcellItem.id) + childWorkcellItems.asSequence()
            .filter(WeavingListFilter).map(WeavingListIdSelector).toList()

        // The current weaving selection is kept across the refill, as with the other combos.
        fx {
            val kept = weavingConditionItem.value
            // Without a selected WeavingCondition, the combo offers only the "none" id.
            if (selectedWorkcells.firstOrNull { it is WeavingCondition } != null)
                comboWeavingCondition.items.setAll(weavingList) else
                comboWeavingCondition.items.setAll(noneChildWorkcellItem.id)
            weavingConditionItem.value = kept
        }

        // TCP candidates come only from the selected enabled workcells, via TcpTorchFilter and
        // TcpTorchIdSelector.
        val tcpList = selectedWorkcells.asSequence()
            .filter(TcpTorchFilter)
            .map(TcpTorchIdSelector)
            .toList()

        // Saved and restored because refilling the combo can clear the bound id; restoring it also
        // fires the pose listener again.
        val keptTcp = model.tcpWorkcellItem.value
        comboTCP.items.setAll(tcpList)
        model.tcpWorkcellItem.value = keptTcp
        checkConditionItemHasError(model.weldingConditionItem.value, false)
        checkConditionItemHasError(model.tackWeldingConditionItem.value, true)
    }

    /**
     * Reads the current size of the combo's item list, which is the same count that
     * workcellUpdated compares with numOfWeldingConditionItem.
     */
    fun getWeldingConditionItemSize(): Int =
        comboWeldingCondition.items.sizeProperty.value

    fun getWeavingConditionItemSize(): Int =
        comboWeavingCondition.items.sizeProperty.value

    // A pending edit selects the last condition in the combo and stores it in the model.
    private fun setWeldingConditionCombo(){

        // The tack combo is handled before the main one, and each flag is cleared, so one edit
        // selects one entry once. selectLast picks the final id of the list set by the latest
        // refresh.
        if(tackWeldingConditionEdit.value) {
            comboTackWeldingCondition.selectionModel.selectLast()
            model.tackWeldingConditionItem.value = comboTackWeldingCondition.selectionModel.selectedItem
            tackWeldingConditionEdit.value = false
        }
        if(weldingConditionEdit.value) {
            comboWeldingCondition.selectionModel.selectLast()
            model.weldingConditionItem.value = comboWeldingCondition.selectionModel.selectedItem
            weldingConditionEdit.value = false
        }
    }

    /**
     * Same pattern for weaving; it writes the view-level property, which its listener then copies
     * into the model.
     */
    private fun setWeavingConditionCombo(){

        if(weavingConditionEdit.value) {
            comboWeavingCondition.selectionModel.selectLast()
            weavingConditionItem.value = comboWeavingCondition.selectionModel.selectedItem
            weavingConditionEdit.value = false
        }
    }

    /**
     * The child workcells are refreshed before the combos are rebuilt so the filters see new or
     * edited conditions. Example: numOfWeldingConditionItem is 3 and the refilled combo holds 4,
     * so setWeldingConditionCombo runs.
     */
    override fun workcellUpdated() {
        fx {

            // Throws if the node has no definition.
            node.definition()!!.instance.refreshChildWorkcells()
            refreshSelectedEnableWorkcells()
            if (comboWeldingCondition.items.sizeProperty.value != numOfWeldingConditionItem.value)
                setWeldingConditionCombo()
            if (comboWeavingCondition.items.sizeProperty.value != numOfWeavingConditionItem.value)
                setWeavingConditionCombo()
        }
    }



    init {
        // Must come first, since every call below reads or binds the model.
        model = Model(node)

        checkSimulationMode()
        // Fills enableWorkcells and selectedWorkcells, which the converters and the TCP listener
        // search, and sets weldingSignalType, which picks the button handlers below.
        refreshSelectedEnableWorkcells()
        checkConditionItemHasError(model.weldingConditionItem.value, false)
        checkConditionItemHasError(model.tackWeldingConditionItem.value, true)
        checkReadOnlyItem(model.weldingConditionItem.value)
        checkReadOnlyItem(model.weavingConditionItem.value)

        // The writes above made during setup would otherwise count as user edits and enable
        // confirm at once.
        model.dirtyProperties.clear()

        // Copies the six pose values of the chosen TCP workcell into the model. An id that is not
        // selected, or a workcell without a TCP, sets all six to null.
        model.tcpWorkcellItem.onChange { uuid ->
            selectedWorkcells.find { it.id == uuid }
                .takeIf { it is HasToolCenterPosition }
                ?.let {
                    with((it as HasToolCenterPosition).toolCenterPosition.position) {
                        model.tcpPose.pose1.setValue(x)
                        model.tcpPose.pose2.setValue(y)
                        model.tcpPose.pose3.setValue(z)
                        model.tcpPose.pose4.setValue(a)
                        model.tcpPose.pose5.setValue(b)
                        model.tcpPose.pose6.setValue(c)
                    }
                } ?:  model.tcpPose.run {
                    pose1.setValue(null)
                    pose2.setValue(null)
                    pose3.setValue(null)
                    pose4.setValue(null)
                    pose5.setValue(null)
                    pose6.setValue(null)
                }
        }

        // Choosing the "none" id stores null. That write fires this listener again with null, and
        // both checks return without change for null.
        model.weldingConditionItem.onChange {

            if(it == noneWorkcellItem){
                model.weldingConditionItem.value= null
            }

            checkConditionItemHasError(it, false)
            checkReadOnlyItem(it)
        }

        model.tackWeldingConditionItem.onChange {
            if(it == noneWorkcellItem){
                model.tackWeldingConditionItem.value= null
            }

            checkConditionItemHasError(it, true)
        }

        // Set before its listener is registered, so this first copy is not written back into the
        // model.
        weavingConditionItem.value = model.weavingConditionItem.value ?: noneWorkcellItem

        // "None" clears both the model's weaving id and the read-only label; any other id is
        // copied to the model and checked for read-only.
        weavingConditionItem.onChange {

            if(it == noneWorkcellItem){
                model.weavingConditionItem.value= null
                isReadOnlyWeavingConditionItem.value= false
            }else{
                model.weavingConditionItem.value= weavingConditionItem.value
                checkReadOnlyItem(model.weavingConditionItem.value)
            }
        }

        // Shows the name of the enabled workcell with that id, or a fallback message when none
        // matches, null included.
        val workcellItemToNameConverter = object : StringConverter<UUID>() {
            override fun toString(ef: UUID?): String {
                return when (enableWorkcells
                    .firstOrNull { it.id == ef }) {
                    is WorkcellItem -> enableWorkcells
                        .first {
                            it.id == ef
                        }
                        ?.name ?: FX.messages["W_TP_00498_01"]

                    else -> FX.messages["W_TP_00498_01"]
                }
            }

            // Conversion from text is not supported; it throws.
            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        // A condition whose hasError is true gets the prefix "[on edit]", so a condition named W1
        // shows as "[on edit]W1". Ids outside weldingConditionItems show the fallback message.
        val weldingConditionItemToNameConverter = object : StringConverter<UUID>() {
            override fun toString(ef: UUID?): String {
                var result = FX.messages["W_TP_00498_01"]
                val item = weldingConditionItems.firstOrNull { it.id == ef }
                if(item != null && item is HasWeldingType){
                    result = if(item.hasError){
                        "[on edit]" + item.name
                    }else{
                        item.name
                    }
                }
                return result
            }
            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        // Only ids in weavingConditionItems get a name; the "none" id and all others show the
        // fallback message.
        val weavingConditionItemToNameConverter = object : StringConverter<UUID>() {
            override fun toString(ef: UUID?): String {
                return when (weavingConditionItems
                    .firstOrNull { it.id == ef }) {
                    is ChildWorkCellItem -> weavingConditionItems
                        .first {
                            it.id == ef
                        }
                        ?.name ?: FX.messages["W_TP_00498_01"]

                    else -> FX.messages["W_TP_00498_01"]
                }
            }

            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        weldingInfoController.weldingSimulationMode.addListener(simulationModeListener)

        // True when the model is dirty, when the chosen mode differs from the controller's live
        // mode, or once a condition was fixed. Example: simulationMode is true while the
        // controller reports OFF, so confirm is enabled with no other edit.
        canConfirm = booleanBinding(model.dirty, model.simulationMode, fixedConditionItem){
            val changeSimulationMode = when(model.simulationMode.value){
                true -> weldingInfoController.weldingSimulationMode.value == OFF
                else -> weldingInfoController.weldingSimulationMode.value == ON
            }

            if(model.dirty.value || changeSimulationMode){
                true
            }else{
                fixedConditionItem.value
            }
        }

        confirm.enableWhen(canConfirm)

        confirm.touchArm()
        // The confirm button's action is handled by StartWeldingStartAction, which gets this view.
        confirm.actionFx(StartWeldingStartAction(this))

        // Annotation
        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        // ROBOT
        fxMachineName.bind(machineName)

        //Welding Condition
        icoWeldingConditionError.toggleWhen(hasErrorWeldingConditionItem)

        // Both condition combos and the speed box follow this binding over weldingMachineItem.
        val hasWeldingMachine = booleanBinding(model.weldingMachineItem, op = WeldingMachineSet)
        comboWeldingCondition.enableWhen(hasWeldingMachine)
        if(!hasWeldingMachine.value){
            // Set only once, at construction, if no machine is present then.
            comboWeldingCondition.promptTextProperty().value = "Not Used"
        }
        comboWeldingCondition.bind(model.weldingConditionItem)
        comboWeldingCondition.converter= weldingConditionItemToNameConverter
        comboWeldingCondition.applySidePopup(messages["W_TP_01979_01"])

        // When a refill clears the combo's selection while the model still holds an id, that id is
        // selected again; the weaving and tack combos do the same below.
        comboWeldingCondition.selectionModel.selectedItemProperty().onChange {
            if(it == null && model.weldingConditionItem.value != null ) {
                comboWeldingCondition.selectionModel.select(model.weldingConditionItem.value)
            }
        }

        // The view/edit button is enabled from the model's welding condition id via
        // WeldingConditionSet.
        val enableWeldingConditionView = booleanBinding(model.weldingConditionItem, op = WeldingConditionSet)

        btnWeldingConditionView.enableWhen(enableWeldingConditionView)
        btnWeldingConditionView.touchArm()
        btnWeldingConditionView.actionFx(WeldingConditionEditAction(this, enableWeldingConditionView)::invoke)

        lblWeldingConditionReadOnly.toggleWhen(isReadOnlyWeldingConditionItem)


        //Moving Speed
        vBoxMoveSpeed.toggleWhen(hasWeldingMachine.not())

        // The cast holds only if bind made a StringProperty for this member; it throws otherwise.
        // The same applies to the two speed fields below.
        fxMoveSpeedMin.bind(model.moveSpeedMin as StringProperty)
        // Each speed field is given the bounds 0.0 and 100.0.
        fxMoveSpeedMin.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))

        fxMoveSpeedMax.bind(model.moveSpeedMax as StringProperty)
        fxMoveSpeedMax.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))

        fxMoveSpeedValue.bind(model.moveSpeedValue as StringProperty)
        fxMoveSpeedValue.applyThreeDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(100.0))

        moveSpeedValueSymbol.text = CentiMeterPerMinute.symbol


        //Weaving Condition
        comboWeavingCondition.bind(weavingConditionItem)
        comboWeavingCondition.converter= weavingConditionItemToNameConverter
        comboWeavingCondition.applySidePopup(messages["W_TP_02038_01"])

        comboWeavingCondition.selectionModel.selectedItemProperty().onChange {
            if(it == null && weavingConditionItem.value != null ) {
                comboWeavingCondition.selectionModel.select(weavingConditionItem.value)
            }
        }

        lblWeavingConditionReadOnly.toggleWhen(isReadOnlyWeavingConditionItem)


        // The weaving edit button works only for a real weaving condition, not for "none" or null.
        val enableWeavingConditionView = booleanBinding(weavingConditionItem) {
            value != noneWorkcellItem  && value != null }

        btnWeavingConditionView.enableWhen(enableWeavingConditionView)
        btnWeavingConditionView.touchArm()
        btnWeavingConditionView.actionFx(WeavingConditionEditAction(this, enableWeavingConditionView)::invoke)


        //Tool Center Position
        comboTCP.bind(model.tcpWorkcellItem)
        comboTCP.converter= workcellItemToNameConverter
        comboTCP.applySidePopup(messages["W_TP_00876_01"])

        // The TCP fields are disabled and are filled only by the TCP listener above.
        fxTcpX.isDisable= true
        fxTcpX.bind(model.tcpPose.pose1)
        tcpXSymbol.text = Millimeter.symbol

        fxTcpY.isDisable= true
        fxTcpY.bind(model.tcpPose.pose2)
        tcpYSymbol.text = Millimeter.symbol

        fxTcpZ.isDisable= true
        fxTcpZ.bind(model.tcpPose.pose3)
        tcpZSymbol.text = Millimeter.symbol

        fxTcpA.isDisable= true
        fxTcpA.bind(model.tcpPose.pose4)
        fxTcpB.isDisable= true
        fxTcpB.bind(model.tcpPose.pose5)
        fxTcpC.isDisable= true
        fxTcpC.bind(model.tcpPose.pose6)


        //Welding Setup
        val enableWeldingSetup = booleanBinding(model.weldingMachineItem, op = WeldingSetupEnabled)
        fxWeldingSetup.enableWhen(enableWeldingSetup)

        helpPopup(infoWeldingSimulation, contentsRoot, messages["W_TP_02268_01"],
            HelpRepository.tb("InfoWeldingSimulation"), 0, 0)

        enableWelding.setValue(false)
        enableWelding.toggleGroup = simulationGroup

        enableSimulation.setValue(true)
        enableSimulation.toggleGroup = simulationGroup

        // The group and model.simulationMode are bound both ways, so a click changes the model,
        // and checkSimulationMode writing the model moves the selection.
        simulationGroup.bind(model.simulationMode)

        // Must set the same style classes and messages as checkSimulationMode for each mode.
        model.simulationMode.onChange {
            when(it){
                true ->{
                    circleWeldingModeState.styleClass.setAll("status-circle", "g")
                    lblWeldingModeState.text = messages["W_TP_02268_01"]
                }
                false ->{
                    circleWeldingModeState.styleClass.setAll("status-circle", "r")
                    lblWeldingModeState.text = messages["W_TP_02002_02"]
                }
            }
        }


        btnInchingPlus.enableWhen(enableInchingPlus)
        btnInchingPlus.touchArm()
        // Handlers are chosen once, from the signal type found by the first refresh, and are not
        // swapped if it changes later. Analog uses the port number at output index 2 with on and
        // off handlers; digital uses dedicated handlers; other values leave the button without
        // press handlers.
        when(weldingSignalType.value){
            ANALOG ->{
                // The cast throws if the enabled machine is not an AnalogWeldingMachine.
                val enabledWeldingMachine = getEnabledWeldingMachine() as AnalogWeldingMachine
                val portNum = (enabledWeldingMachine.outputPorts[2] as PortInfo).portNum
                btnInchingPlus.setOnMousePressed(PortOnHandler<MouseEvent>(portNum, this))
                btnInchingPlus.setOnMouseReleased(PortOffHandler<MouseEvent>(portNum, this))
            }
            DIGITAL ->{
                btnInchingPlus.setOnMousePressed(InchingPlusHandler<MouseEvent>(this))
                btnInchingPlus.setOnMouseReleased(InchingPlusReleaseHandler<MouseEvent>(this))
            }
            else -> {}
        }

        btnInchingMinus.enableWhen(enableInchingMinus)
        btnInchingMinus.touchArm()
        when(weldingSignalType.value){
            ANALOG ->{
                val enabledWeldingMachine = getEnabledWeldingMachine() as AnalogWeldingMachine
                // Index 3 matches the index that sets enableInchingMinus.
                val portNum = (enabledWeldingMachine.outputPorts[3] as PortInfo).portNum
                btnInchingMinus.setOnMousePressed(PortOnHandler<MouseEvent>(portNum, this))
                btnInchingMinus.setOnMouseReleased(PortOffHandler<MouseEvent>(portNum, this))
            }
            DIGITAL ->{
                btnInchingMinus.setOnMousePressed(StartWeldingInchingMinusOnHandler<MouseEvent>(this))
                btnInchingMinus.setOnMouseReleased(StartWeldingInchingMinusOffHandler<MouseEvent>(this))
            }
            else -> {}
        }

        btnGasTest.enableWhen(enableGasTest)
        btnGasTest.touchArm()
        when(weldingSignalType.value){
            ANALOG ->{
                val enabledWeldingMachine = getEnabledWeldingMachine() as AnalogWeldingMachine
                // Index 4 matches the index that sets enableGasTest.
                val portNum = (enabledWeldingMachine.outputPorts[4] as PortInfo).portNum
                btnGasTest.setOnMousePressed(PortOnHandler<MouseEvent>(portNum, this))
                btnGasTest.setOnMouseReleased(PortOffHandler<MouseEvent>(portNum, this))
            }
            DIGITAL ->{
                btnGasTest.setOnMousePressed(GasTestOnHandler<MouseEvent>(this))
                btnGasTest.setOnMouseReleased(GasTestOffHandler<MouseEvent>(this))
            }
            else -> {}
        }


        //Tack Welding
        helpPopup(btnTackWeldingInfo, contentsRoot, messages["W_TP_02271_01"],
            HelpRepository.tb("InfoTackWelding"), 0, 250)

        icoTackConditionError.toggleWhen(hasErrorTackWeldingConditionItem)


        // Enabled from the same machine binding as the main condition combo, and uses the same
        // converter and the same list.
        comboTackWeldingCondition.enableWhen(hasWeldingMachine)
        comboTackWeldingCondition.bind(model.tackWeldingConditionItem)
        comboTackWeldingCondition.converter= weldingConditionItemToNameConverter
        comboTackWeldingCondition.applySidePopup(messages["W_TP_01979_01"])

        comboTackWeldingCondition.selectionModel.selectedItemProperty().onChange {
            if(it == null && model.tackWeldingConditionItem.value != null ) {
                comboTackWeldingCondition.selectionModel.select(model.tackWeldingConditionItem.value)
            }
        }

        // The tack view/edit button is enabled from the model's tack condition id via
        // TackWeldingConditionSet.
        val enableTackWeldingConditionView = booleanBinding(model.tackWeldingConditionItem, op = TackWeldingConditionSet)
        btnTackWeldingConditionView.enableWhen(enableTackWeldingConditionView)
        btnTackWeldingConditionView.touchArm()
        btnTackWeldingConditionView.actionFx(OpenTackConditionHandler(this, enableTackWeldingConditionView)::invoke)

        // Tack welding needs a tack condition, no error on it, and an active cockpit function, all
        // at once.
        val binding = enableTackWeldingConditionView
            .and(hasErrorTackWeldingConditionItem.not())
            .and(robotInfoController.isCockpitFunctionActive)
        btnTackWelding.enableWhen(binding)
        btnTackWelding.touchArm()
        btnTackWelding.actionFx(ExecuteTackWeldingHandler(this, enableTackWeldingConditionView)::invoke)


    }
}

/**
 * Each call makes a new property starting at false, so each flag is independent of the others.
 */
private fun defaultToggle() = SimpleBooleanProperty(false)
