package dra.node.welding

import dra.common.combobox.applySidePopup
import dra.common.textfield.applyMotionAnnotationField
import dra.common.view.fxml2
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.PortInfo
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.SignalType.ANALOG
import dra.dsl.workcell.SignalType.DIGITAL
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.advanced.RobotInfoController
import dra.node.advanced.WeldingInfoController
import dra.node.advanced.WeldingInfoController.SimulationMode.OFF
import dra.node.advanced.WeldingInfoController.SimulationMode.ON
import dra.node.advanced.WeldingPackets
import dra.node.advanced.SkillController
import dra.node.advanced.Cockpit

import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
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
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.scene.text.Text
import javafx.util.StringConverter

import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.get
import tornadofx.inject
import tornadofx.onChange

/**
 * Property view for a welding start node. onConfirm may be null.
 */
class StartWeldingView(val node: WeldingNode, private val onConfirm: (() -> Unit)?)
    : SkillComponentNodeView(), NodePropertyView {

    override val root: Parent by fxml2("/fxml/common/task/TaskPropertyWeldingView.fxml")
    private val weldingInfoController : WeldingInfoController by inject()
    private val weldingPackets : WeldingPackets by inject()
    private val skillController : SkillController by inject()
    private val cockpit : Cockpit by inject()
    private val robotInfoController : RobotInfoController by inject()
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val contentsRoot : Pane by fxid()
    private val annotation: TextField by fxid()

    //ROBOT
    private val fxMachineName: Label by fxid()

    //Welding Condition
    private val icoWeldingConditionError: Pane by fxid()
    private val comboWeldingCondition: ComboBox<UUID> by fxid()
    private val btnWeldingConditionView : Button by fxid()
    private val lblWeldingConditionReadOnly: Label by fxid()


    //Moving Speed
    private val vBoxMoveSpeed: VBox by fxid()
    private val fxMoveSpeedMin: UnitField by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedMax: UnitField by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedValue: UnitField by fxidUnitTextField(CentiMeterPerMinute)
    private val moveSpeedValueSymbol: Label by fxid()

    //Weaving Condition
    private val comboWeavingCondition: ComboBox<UUID> by fxid()
    private val btnWeavingConditionView : Button by fxid()
    private val lblWeavingConditionReadOnly: Label by fxid()

    //Tool Center Position
    private val comboTCP: ComboBox<UUID> by fxid()
    private val fxTcpX: UnitField by fxidUnitTextField(Millimeter)
    private val tcpXSymbol: Text by fxid()
    private val fxTcpY: UnitField by fxidUnitTextField(Millimeter)
    private val tcpYSymbol: Text by fxid()
    private val fxTcpZ: UnitField by fxidUnitTextField(Millimeter)
    private val tcpZSymbol: Text by fxid()
    private val fxTcpA: TextField by fxid()
    private val fxTcpB: TextField by fxid()
    private val fxTcpC: TextField by fxid()

    //Welding Setup
    private val fxWeldingSetup: Accordion by fxid()
    private val infoWeldingSimulation: Button by fxid()
    private val circleWeldingModeState: Pane by fxid()
    private val lblWeldingModeState: Label by fxid()
    private val simulationGroup = ToggleGroup()
    private val enableWelding: RadioButton by fxid()
    private val enableSimulation: RadioButton by fxid()
    private val btnInchingPlus: Button by fxid()
    private val btnInchingMinus: Button by fxid()
    private val btnGasTest: Button by fxid()

    //Tack Welding
    private val btnTackWeldingInfo: Button by fxid()
    private val icoTackConditionError: Pane by fxid()
    private val comboTackWeldingCondition: ComboBox<UUID> by fxid()
    private val btnTackWeldingConditionView : Button by fxid()
    private val btnTackWelding: Button by fxid()

    private val machineName = SimpleStringProperty("")
    val weavingConditionItem = SimpleObjectProperty<UUID>()

    override val fxComponentView: Node by fxid()

    /**
     * Assigned in init, after the listeners it depends on are in place.
     */
    val canConfirm : BooleanBinding
    private var enableWorkcells : List<WorkcellItem> = listOf()
    private var selectedWorkcells : List<WorkcellItem> = listOf()
    private var weldingConditionItems : List<ChildWorkCellItem> = listOf()
    private var weavingConditionItems : List<ChildWorkCellItem> = listOf()
    /**
     * Id of the placeholder entry that stands for no selection. The listeners below map it to null
     * in the model.
     */
    val noneWorkcellItem : UUID = NoneWorkcellItem().id
    val weldingSignalType = SimpleObjectProperty<SignalType>()
    private val enableInchingPlus = SimpleBooleanProperty(false)
    private val enableInchingMinus = SimpleBooleanProperty(false)
    private val enableGasTest = SimpleBooleanProperty(false)
    private val hasErrorWeldingConditionItem = SimpleBooleanProperty(false)
    private val isReadOnlyWeldingConditionItem = SimpleBooleanProperty(false)
    private val isReadOnlyWeavingConditionItem = SimpleBooleanProperty(false)
    private val hasErrorTackWeldingConditionItem = SimpleBooleanProperty(false)
    val fixedConditionItem = SimpleBooleanProperty(false)
    val weldingConditionEdit = SimpleBooleanProperty(false)
    val tackWeldingConditionEdit = SimpleBooleanProperty(false)
    val weavingConditionEdit = SimpleBooleanProperty(false)
    val numOfWeldingConditionItem = SimpleIntegerProperty(0)
    val numOfWeavingConditionItem = SimpleIntegerProperty(0)

    internal val model: Model

    /**
     * The order matters: the model must exist before the checks, and the checks must run before
     * dirtyProperties is cleared.
     */
    init {
        model = Model(node)

        checkSimulationMode()
        refreshSelectedEnableWorkcells()
        // The second argument selects the tack condition (true) or the welding condition (false)
        // error flag.
        checkConditionItemHasError(model.weldingConditionItem.value, false)
        checkConditionItemHasError(model.tackWeldingConditionItem.value, true)
        checkReadOnlyItem(model.weldingConditionItem.value)
        checkReadOnlyItem(model.weavingConditionItem.value)

        // Cleared after the initial checks so that values they write into the model do not count
        // as user edits; moving any setup write below this line would make the view open dirty.
        model.dirtyProperties.clear()

        // Copies the six pose values from the chosen workcell. If the id is not in
        // selectedWorkcells, or that item has no tool center position, all six are set to null.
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

        model.weldingConditionItem.onChange {

            // The none entry is never kept: it is replaced by null in the model. The checks below
            // still get the value that was picked.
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

        // The combo works on this view-side copy. A null in the model is shown as the none entry
        // so the combo always has a selection, and the value is set before the listener below is
        // registered so startup does not write back into the model.
        weavingConditionItem.value = model.weavingConditionItem.value ?: noneWorkcellItem

        weavingConditionItem.onChange {

            // The none entry is stored as null. The read-only flag is cleared by hand because
            // checkReadOnlyItem is not called on this path.
            if(it == noneWorkcellItem){
                model.weavingConditionItem.value= null
                isReadOnlyWeavingConditionItem.value= false
            }else{
                model.weavingConditionItem.value= weavingConditionItem.value
                checkReadOnlyItem(model.weavingConditionItem.value)
            }
        }

        // Names come only from enableWorkcells. A null or unlisted id shows the default label. The
        // combo is display-only, so fromString is never meant to run.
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

            override fun fromString(string: String?): UUID = throw UnsupportedOperationException()
        }

        val weldingConditionItemToNameConverter = object : StringConverter<UUID>() {
            override fun toString(ef: UUID?): String {
                var result = FX.messages["W_TP_00498_01"]
                val item = weldingConditionItems.firstOrNull { it.id == ef }
                // Items that do not implement HasWeldingType fall back to the default label. Items
                // with hasError get the "[on edit]" prefix so they stand out in the list.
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

        // A null or unlisted id shows the default label. fromString is never meant to run.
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

        // A mode change made elsewhere re-runs the same check that runs when the view is built.
        weldingInfoController.weldingSimulationMode.onChange {
            checkSimulationMode()
        }

        // Confirm is enabled when the model has unsaved edits, when fixedConditionItem is set, or
        // when the model's simulation flag disagrees with the controller's current mode. Example:
        // model.simulationMode true while the controller reports OFF counts as a pending change,
        // so Confirm is enabled with no field edited.
        canConfirm = booleanBinding(model.dirty, model.simulationMode, fixedConditionItem){
            val changeSimulationMode = when(model.simulationMode.value){
                true -> weldingInfoController.weldingSimulationMode.value == OFF
                false -> weldingInfoController.weldingSimulationMode.value == ON
            }

            if(model.dirty.value || changeSimulationMode){
                true
            }else{
                fixedConditionItem.value
            }
        }

        confirm.enableWhen(canConfirm)

        confirm.touchArm()
        confirm.actionFx(confirmAction())

        // Annotation
        annotation.bind(model.annotation)
        annotation.applyMotionAnnotationField()

        // ROBOT
        fxMachineName.bind(machineName)

        //Welding Condition
        icoWeldingConditionError.toggleWhen(hasErrorWeldingConditionItem)

        val hasWeldingMachine = model.weldingMachineItem.booleanBinding { weldingMachineFound(it) }
        comboWeldingCondition.enableWhen(hasWeldingMachine)
        // Checked once at construction. The prompt is not reset if a welding machine appears
        // later.
        if(!hasWeldingMachine.value){
            comboWeldingCondition.promptTextProperty().value = "Not Used"
        }
        comboWeldingCondition.bind(model.weldingConditionItem)
        comboWeldingCondition.converter= weldingConditionItemToNameConverter
        comboWeldingCondition.applySidePopup(messages["W_TP_01979_01"])

        // When the combo's selection drops to null while the model still holds an id, the model's
        // id is selected again so the combo does not go blank.
        comboWeldingCondition.selectionModel.selectedItemProperty().onChange {
            if(it == null && model.weldingConditionItem.value != null ) {
                comboWeldingCondition.selectionModel.select(model.weldingConditionItem.value)
            }
        }

        val enableWeldingConditionView = model.weldingConditionItem.booleanBinding {
            weldingConditionItemEnabled(it) }

        btnWeldingConditionView.enableWhen(enableWeldingConditionView)
        btnWeldingConditionView.touchArm()
        btnWeldingConditionView.actionFx(weldingConditionViewAction(enableWeldingConditionView))

        lblWeldingConditionReadOnly.toggleWhen(isReadOnlyWeldingConditionItem)


        //Moving Speed
        vBoxMoveSpeed.toggleWhen(hasWeldingMachine.not())

        fxMoveSpeedMin.bind(model.moveSpeedMin as StringProperty)
        // Each speed accepts 0 to 100 in cm/min with three decimal places, for example 12.345.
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

        // Same selection restore as the welding condition combo, driven by the view-side copy.
        comboWeavingCondition.selectionModel.selectedItemProperty().onChange {
            if(it == null && weavingConditionItem.value != null ) {
                comboWeavingCondition.selectionModel.select(weavingConditionItem.value)
            }
        }

        lblWeavingConditionReadOnly.toggleWhen(isReadOnlyWeavingConditionItem)


        // True only for a real condition, so both null and the none entry disable the view button.
        val enableWeavingConditionView = booleanBinding(weavingConditionItem) {
            value != noneWorkcellItem  && value != null }

        btnWeavingConditionView.enableWhen(enableWeavingConditionView)
        btnWeavingConditionView.touchArm()
        btnWeavingConditionView.actionFx(weavingConditionViewAction(enableWeavingConditionView))


        //Tool Center Position
        comboTCP.bind(model.tcpWorkcellItem)
        comboTCP.converter= workcellItemToNameConverter
        comboTCP.applySidePopup(messages["W_TP_00876_01"])

        // The pose fields are read-only. They change only through the tcpWorkcellItem listener
        // above.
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
        val enableWeldingSetup = model.weldingMachineItem.booleanBinding { weldingSetupEnabled(it) }
        fxWeldingSetup.enableWhen(enableWeldingSetup)

        helpPopup(infoWeldingSimulation, contentsRoot, messages["W_TP_02268_01"],
            HelpRepository.tb("InfoWeldingSimulation"), 0, 0)

        // Initial radio states are set before the group binding; simulationGroup.bind then aligns
        // the group with model.simulationMode.
        enableWelding.setValue(false)
        enableWelding.toggleGroup = simulationGroup

        enableSimulation.setValue(true)
        enableSimulation.toggleGroup = simulationGroup

        simulationGroup.bind(model.simulationMode)

        // Fires only on later changes. The state shown when the view opens is not set by this
        // listener.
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
        // The signal type is read once here, so the press and release handlers are fixed at
        // construction. A null or other type leaves these buttons with no press handler even when
        // enabled.
        when(weldingSignalType.value){
            ANALOG ->{
                // Throws if the enabled machine is not an AnalogWeldingMachine. The analog
                // branches read outputPorts[2], [3] and [4], so the list needs at least five
                // entries.
                val enabledWeldingMachine = getEnabledWeldingMachine() as AnalogWeldingMachine
                // Index 2 is used for inching plus, index 3 for inching minus and index 4 for the
                // gas test.
                val portNum = (enabledWeldingMachine.outputPorts[2] as PortInfo).portNum
                btnInchingPlus.setOnMousePressed(inchingPlusAnalogPressed(portNum))
                btnInchingPlus.setOnMouseReleased(inchingPlusAnalogReleased(portNum))
            }
            DIGITAL ->{
                btnInchingPlus.setOnMousePressed(inchingPlusDigitalPressed())
                btnInchingPlus.setOnMouseReleased(inchingPlusDigitalReleased())
            }
            else -> {}
        }

        btnInchingMinus.enableWhen(enableInchingMinus)
        btnInchingMinus.touchArm()
        when(weldingSignalType.value){
            ANALOG ->{
                val enabledWeldingMachine = getEnabledWeldingMachine() as AnalogWeldingMachine
                val portNum = (enabledWeldingMachine.outputPorts[3] as PortInfo).portNum
                btnInchingMinus.setOnMousePressed(inchingMinusAnalogPressed(portNum))
                btnInchingMinus.setOnMouseReleased(inchingMinusAnalogReleased(portNum))
            }
            DIGITAL ->{
                btnInchingMinus.setOnMousePressed(inchingMinusDigitalPressed())
                btnInchingMinus.setOnMouseReleased(inchingMinusDigitalReleased())
            }
            else -> {}
        }

        btnGasTest.enableWhen(enableGasTest)
        btnGasTest.touchArm()
        when(weldingSignalType.value){
            ANALOG ->{
                val enabledWeldingMachine = getEnabledWeldingMachine() as AnalogWeldingMachine
                val portNum = (enabledWeldingMachine.outputPorts[4] as PortInfo).portNum
                btnGasTest.setOnMousePressed(gasTestAnalogPressed(portNum))
                btnGasTest.setOnMouseReleased(gasTestAnalogReleased(portNum))
            }
            DIGITAL ->{
                btnGasTest.setOnMousePressed(gasTestDigitalPressed())
                btnGasTest.setOnMouseReleased(gasTestDigitalReleased())
            }
            else -> {}
        }


        //Tack Welding
        helpPopup(btnTackWeldingInfo, contentsRoot, messages["W_TP_02271_01"],
            HelpRepository.tb("InfoTackWelding"), 0, 250)

        icoTackConditionError.toggleWhen(hasErrorTackWeldingConditionItem)


        // The tack condition combo shares the welding machine gate with the welding condition
        // combo.
        comboTackWeldingCondition.enableWhen(hasWeldingMachine)
        comboTackWeldingCondition.bind(model.tackWeldingConditionItem)
        comboTackWeldingCondition.converter= weldingConditionItemToNameConverter
        comboTackWeldingCondition.applySidePopup(messages["W_TP_01979_01"])

        // Same selection restore as the welding condition combo.
        comboTackWeldingCondition.selectionModel.selectedItemProperty().onChange {
            if(it == null && model.tackWeldingConditionItem.value != null ) {
                comboTackWeldingCondition.selectionModel.select(model.tackWeldingConditionItem.value)
            }
        }

        val enableTackWeldingConditionView = model.tackWeldingConditionItem.booleanBinding { tackWeldingConditionItemEnabled(it) }
        btnTackWeldingConditionView.enableWhen(enableTackWeldingConditionView)
        btnTackWeldingConditionView.touchArm()
        btnTackWeldingConditionView.actionFx(tackWeldingConditionViewAction(enableTackWeldingConditionView))

        // Tack welding needs a viewable tack condition, no error on that condition, and an active
        // cockpit function, all at the same time.
        val binding = enableTackWeldingConditionView
            .and(hasErrorTackWeldingConditionItem.not())
            .and(robotInfoController.isCockpitFunctionActive)
        btnTackWelding.enableWhen(binding)
        btnTackWelding.touchArm()
        btnTackWelding.actionFx(tackWeldingAction(enableTackWeldingConditionView))


    }
}
