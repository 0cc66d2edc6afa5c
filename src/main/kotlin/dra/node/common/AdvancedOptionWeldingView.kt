/*
 * Shows and edits a robot move's welding options: arc on or off, the welding machine's targets
 * with user adjustments, the weaving offsets and width, and the welding move speed. onDock stores
 * the node and runs loadWeldingData inside fx { }. loadWeldingData finds the enclosing WeldingNode
 * and the first enabled welding machine, then fills the private limit and target properties. The
 * init block binds every control to those properties, so a load updates the screen through the
 * bindings. hasWeldingMachine, isDigitalWelding, isArcOn and isUseWeaving decide which rows are
 * visible or enabled.
 */
package dra.node.common

import dra.engine.IoController
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import dra.node.Node
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.node.motion.WeldingSpeedType
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.HasWeldingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.fx.fx
import dra.node.welding.WeldingNode
import java.util.UUID
import dra.common.textfield.applyOneDecimalAndNullPlaceField
import dra.common.textfield.applyPositiveIntegerAndNullPlaceField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalAndNullPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.setValue
import dra.fx.toggleWhen
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.StringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.layout.Pane
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding

// Fragment with the advanced welding options: the controls bound from the FXML view and the
// state behind the welding job, synergic and voltage settings.
class AdvancedOptionWeldingView : BaseFragment() {

    /**
     * The fxid-delegated controls below are looked up in this FXML root by their fx:id, so each
     * property name must match an fx:id in the FXML file.
     */
    override val root: Parent by fxml("/dra/node/common/movingopt/AdvancedOptionWeldingView.fxml")

    val io: IoController by inject()
    /**
     * Set only by onDock; loadWeldingData reads the node stored here.
     */
    val moveNode = SimpleObjectProperty<Node>()

    val contentsRoot: AnchorPane by fxid()
    val weldingInfo: Button by fxid()
    val fxIsArcOn: CheckBox by fxid()

    // ////////////////////////////////////////////////////////////////////////////////////
    //  Display welding values
    // ///////////////////////////////////////////////////////////////////////////////////
    val fxMachineHBox: HBox by fxid()
    val fxMachineVBox: VBox by fxid()

    val fxJobNumHBox: HBox by fxid()

    val lblJobNum: Label by fxid()

    val fxJobNumberTarget: TextField by fxid()
    val fxJobNumberAdjTarget: TextField by fxid()

    val fxSynergicIdHBox: HBox by fxid()

    val lblSynergicId: Label by fxid()

    val fxSynergicIdTarget: TextField by fxid()
    val fxSynergicIdAdjTarget: TextField by fxid()

    val fxVoltageHBox: HBox by fxid()

    val lblVoltage: Label by fxid()

    val fxVoltageTarget: TextField by fxid()
    val fxVoltageAdjTarget: TextField by fxid()

    val lblWFSpeed: Label by fxid()

    /**
     * Wire feed speed fields wrapped in UnitField with MeterPerMinute; in init they take string
     * properties and a three-decimal limit check.
     */
    val fxWFSpeedTarget: UnitField<MeterPerMinute, TextField> by fxidUnitTextField(MeterPerMinute)
    val fxWFSpeedAdjTarget: UnitField<MeterPerMinute, TextField> by fxidUnitTextField(MeterPerMinute)

    val wfSpeedSymbol: Label by fxid()

    val fxVoltageCorrectionHBox: HBox by fxid()

    val lblVoltageCorrection: Label by fxid()

    val fxVoltageCorrectionTarget: TextField by fxid()
    val fxVoltageCorrectionAdjTarget: TextField by fxid()

    val voltageCorrectionSymbol: Label by fxid()

    val fxDynamicCorrectionHBox: HBox by fxid()

    val lblDynamicCorrection: Label by fxid()

    val fxDynamicCorrectionTarget: TextField by fxid()
    val fxDynamicCorrectionAdjTarget: TextField by fxid()

    val dynamicCorrectionSymbol: Label by fxid()

    // -----------------------------------------------------------------------------------
    val lblOffsetY1: Label by fxid()

    val lblOffsetY2: Label by fxid()

    /**
     * Offset fields use Millimeter, and init sets their symbol labels to Millimeter.symbol.
     */
    val fxOffsetYTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    val fxOffsetYAdjTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    val offsetYSymbol: Label by fxid()

    // -----------------------------------------------------------------------------------
    val lblOffsetZ1: Label by fxid()

    val lblOffsetZ2: Label by fxid()

    val fxOffsetZTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    val fxOffsetZAdjTarget: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)

    val offsetZSymbol: Label by fxid()

    // -----------------------------------------------------------------------------------
    val fxWeavingWidthSlider: Slider by fxid()
    val fxWeavingWidthText: TextField by fxid()

    // ////////////////////////////////////////////////////////////////////////////////////
    //  RobotSpeed Setting
    // ///////////////////////////////////////////////////////////////////////////////////
    private val typeGroup = ToggleGroup()

    /**
     * Both radio buttons join typeGroup in init, each carrying a WeldingSpeedType, so choosing one
     * writes the type property.
     */
    val fxSpeedGlobalWelding: RadioButton by fxid()
    val fxSpeedLocalWelding: RadioButton by fxid()

    // ----------------------------------------------------------------------------------------------------------
    //  Global
    // ----------------------------------------------------------------------------------------------------------
    val fxGlobalPane: Parent by fxid()

    // [TRANS]
    val infoMoveSpeed: Button by fxid()

    // Slider
    val fxTransVelocitySlider: Slider by fxid()

    // Text ( Enter )
    val fxTransVelocityText: TextField by fxid()

    // Setting value
    val transVelocityMinSymbol: Label by fxid()
    val transVelocityMaxSymbol: Label by fxid()

    val fxTransAccelerationSlider: Slider by fxid()
    val fxTransAccelerationText: TextField by fxid()
    val transAccelerationMinSymbol: Label by fxid()
    val transAccelerationMaxSymbol: Label by fxid()

    // [ROT]
    val lblRotaVelocityMin: Label by fxid()

    val lblRotaVelocityMax: Label by fxid()

    val fxRotaVelocitySlider: Slider by fxid()

    val fxRotaVelocityText: TextField by fxid()

    val lblAccelerationMin: Label by fxid()

    val lblAccelerationMax: Label by fxid()

    val fxRotaAccelerationSlider: Slider by fxid()
    val fxRotaAccelerationText: TextField by fxid()

    /**
     * Job number target and limits. The limits stay at 0.0 unless an enabled "Job Number"
     * parameter of a digital machine overrides them in loadWeldingData.
     */
    private val jobNumberTarget = SimpleStringProperty()
    private val jobNumberMin = SimpleObjectProperty<Double>()
    private val jobNumberMax = SimpleObjectProperty<Double>()

    private val synergicIdTarget = SimpleStringProperty()
    private val synergicMin = SimpleObjectProperty<Double>()
    private val synergicMax = SimpleObjectProperty<Double>()

    private val voltageTarget = SimpleStringProperty()


    private val voltageTargetMin = SimpleObjectProperty(0.0)
    private val voltageTargetMax = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMin = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMax = SimpleObjectProperty(0.0)
    private val wfSpeedTarget = SimpleStringProperty()

    private val voltageCorrectionMin = SimpleObjectProperty(0.0)
    private val voltageCorrectionMax = SimpleObjectProperty(0.0)
    private val voltageCorrectionTarget = SimpleStringProperty()

    private val dynamicCorrectionMin = SimpleObjectProperty(0.0)
    private val dynamicCorrectionMax = SimpleObjectProperty(0.0)
    private val dynamicCorrectionTarget = SimpleStringProperty()

    /**
     * Offsets and the weaving item and width are internal rather than private, so other code in
     * the module can reach them; loadWeldingData passes this view to WeldingDataLoader when the
     * node has a weaving condition.
     */
    internal val offsetYTarget = SimpleStringProperty()
    private val offsetYTargetMin = SimpleObjectProperty(0.0)
    private val offsetYTargetMax = SimpleObjectProperty(0.0)

    internal val offsetZTarget = SimpleStringProperty()
    private val offsetZTargetMin = SimpleObjectProperty(0.0)
    private val offsetZTargetMax = SimpleObjectProperty(0.0)

    /**
     * Limits handed to applyPositiveIntegerOnlyField for the weaving width text.
     */
    private val weavingWidthMin = SimpleObjectProperty(0.0)
    private val weavingWidthMax = SimpleObjectProperty(0.0)

    /**
     * Bound to the translational slider's min and max in init. loadWeldingData sets them from the
     * condition item, or from the node when no machine exists.
     */
    private val transVelocityMin = SimpleObjectProperty(0.0)
    private val transVelocityMax = SimpleObjectProperty(0.0)
    private val transAccelerationMin = SimpleObjectProperty(0.0)
    private val transAccelerationMax = SimpleObjectProperty(0.0)

    /**
     * Bound to the rotational sliders' min and max and to their range labels.
     */
    private val rotaVelocityMin = SimpleObjectProperty(0.0)
    private val rotaVelocityMax = SimpleObjectProperty(0.0)
    private val rotaAccelerationMin = SimpleObjectProperty(0.0)
    private val rotaAccelerationMax = SimpleObjectProperty(0.0)

    /** view option model - user selection */

    private val isUseWeaving = SimpleBooleanProperty(false)

    /**
     * True only when an enabled workcell item implements HasWeldingMachine. It shows or hides the
     * whole machine section and gates condition loading.
     */
    private val hasWeldingMachine = SimpleBooleanProperty(false)
    /**
     * Starts true, so the digital rows show before the first load. loadWeldingData sets it false
     * whenever no machine exists.
     */
    private val isDigitalWelding = SimpleBooleanProperty(true)

    /**
     * Remembers the condition item id of the last node that had a machine. It is not cleared when
     * a later node has none.
     */
    private val weldingConditionItem: Property<UUID> = SimpleObjectProperty()
    /**
     * Defaults to the id of a freshly built WeavingCondition.
     */
    internal val weavingItem = viewOption(dra.dsl.workcell.static_.peripherals.welding.WeavingCondition().id)

    /**
     * Mirrors the Arc On checkbox. Every enable binding below requires it.
     */
    private val isArcOn = viewOption(false)

    //targets - adjusted
    private val jobNumberAdjTarget = viewOption("")
    private val synergicIdAdjTarget = viewOption("")
    private val voltageAdjTarget = viewOption("")
    private val wfSpeedAdjTarget = SimpleStringProperty("")
    private val voltageCorrectionAdjTarget = viewOption("")
    private val dynamicCorrectionAdjTarget = viewOption("")
    private val offsetYAdjTarget = SimpleStringProperty("")
    private val offsetZAdjTarget = SimpleStringProperty("")

    //weaving
    internal val weavingWidth = viewOption(0)

    /**
     * GLOBAL by default. With LOCAL, loadWeldingData keeps the current translational velocity
     * instead of taking the condition item's value.
     */
    private val type: Property<WeldingSpeedType> = viewOption(WeldingSpeedType.GLOBAL)

    //Global - Motion Control
    private val transitionalVelocity = viewOption(0.0)
    private val transitionalAcceleration = viewOption(0.0)

    private val rotationalVelocity = viewOption(0.0)
    private val rotationalAcceleration = viewOption(0.0)

    /**
     * Resets the digital and analog limits to 0.0 and the targets to "", so nothing from a
     * previously loaded node survives. Speed, offset and adjusted values are not touched here.
     */
    private fun initValues() {
        jobNumberMin.value = 0.0
        jobNumberMax.value = 0.0
        jobNumberTarget.value = ""

        synergicMin.value = 0.0
        synergicMax.value = 0.0
        synergicIdTarget.value = ""

        wfSpeedTargetMin.value = 0.0
        wfSpeedTargetMax.value = 0.0
        wfSpeedTarget.value = ""

        voltageCorrectionMin.value = 0.0
        voltageCorrectionMax.value = 0.0
        voltageCorrectionTarget.value = ""

        dynamicCorrectionMin.value = 0.0
        dynamicCorrectionMax.value = 0.0
        dynamicCorrectionTarget.value = ""

        voltageTargetMin.value = 0.0
        voltageTargetMax.value = 0.0
        voltageTarget.value = ""
    }


    /**
     * 溶接データのロードを行う。
     * @param node 溶接ノードを探す起点となる[Node]。
     */
    private suspend fun loadWeldingData(node: Node) {
        // Without an enclosing WeldingNode the load stops here, and none of the shown state is
        // reset.
        val wNode = node.closest(WeldingNode::class) ?: return
        val wcm = io.engine.workCellManager
        // Only the first enabled machine is used. If several are enabled, the order of wcm.all()
        // decides which one.
        val welding = wcm.all().firstOrNull { it is HasWeldingMachine && it.enable }
        if (welding is HasWeldingMachine) {
            // Anything other than SignalType.DIGITAL is treated as analog.
            isDigitalWelding.value = welding.signalType == SignalType.DIGITAL
            hasWeldingMachine.value = true
        } else {
            isDigitalWelding.value = false
            hasWeldingMachine.value = false
        }
        // Runs after the machine flags are set and before any branch fills limits or targets, so
        // disabled parameters fall back to 0.0 and "".
        initValues()
        if (!hasWeldingMachine.value) {
            if (wNode.moveSpeedMin.isNotBlank()) transVelocityMin.value = wNode.moveSpeedMin.toDouble()
            if (wNode.moveSpeedMax.isNotBlank()) transVelocityMax.value = wNode.moveSpeedMax.toDouble()
            if (wNode.moveSpeedValue.isNotBlank()) transitionalVelocity.value = wNode.moveSpeedValue.toDouble()
        }
        // A condition id is used only when a machine exists; otherwise the null branch clears the
        // displayed targets.
        val id = if (hasWeldingMachine.value) wNode.weldingConditionItem else null
        when (id) {
            null -> {
                // 値を空にする
                jobNumberTarget.value = ""
                synergicIdTarget.value = ""
                voltageTarget.value = ""
                dynamicCorrectionTarget.value = ""
                voltageCorrectionTarget.value = ""
                wfSpeedTarget.value = ""
            }
            else -> {
                weldingConditionItem.value = id
                val wcm = io.engine.workCellManager
                // The child found by id is cast to HasWeldingType; a child of another type throws
                // ClassCastException.
                val item = wcm.childOne(id as UUID) as HasWeldingType
                when (isDigitalWelding.value) {
                    true  -> {
                        // A DIGITAL signal type is assumed to mean a DigitalWeldingMachine, so the
                        // cast throws for any other class.
                        val setting = (welding as DigitalWeldingMachine).weldingConditionR2M
                        // Only enabled parameters whose name matches a case exactly set limits.
                        // Other names are ignored, and disabled parameters keep the 0.0 from
                        // initValues.
                        setting.parameters.forEach {
                            if (it.enable) {
                                when (it.name) {
                                    "Job Number"         -> {
                                        jobNumberMin.value = it.min.toDouble()
                                        jobNumberMax.value = it.max.toDouble()
                                    }

                                    "Synergic ID"          -> {
                                        synergicMin.value = it.min.toDouble()
                                        synergicMax.value = it.max.toDouble()
                                    }

                                    "Voltage Correction" -> {
                                        voltageCorrectionMin.value = it.min.toDouble()
                                        voltageCorrectionMax.value = it.max.toDouble()
                                    }

                                    "Dynamic Correction"     -> {
                                        dynamicCorrectionMin.value = it.min.toDouble()
                                        dynamicCorrectionMax.value = it.max.toDouble()
                                    }

                                    "WFSpeed"            -> {
                                        wfSpeedTargetMin.value = it.min.toDouble()
                                        wfSpeedTargetMax.value = it.max.toDouble()
                                    }
                                }
                            }

                        }
                        val target = item as DigitalWeldingConditionItem
                        // Targets are matched by the same names but regardless of any enable flag.
                        // For "WFSpeed" the unit label also takes the condition's unit.
                        target.weldingCondition.forEach {
                            when (it.name) {
                                "Job Number"         -> jobNumberTarget.value = it.value
                                "Synergic ID"          -> synergicIdTarget.value = it.value
                                "Voltage Correction" -> voltageCorrectionTarget.value = it.value
                                "Dynamic Correction"     -> dynamicCorrectionTarget.value = it.value
                                "WFSpeed"            -> {
                                    wfSpeedTarget.value = it.value
                                    wfSpeedSymbol.text = it.unit
                                }
                            }
                        }
                        transVelocityMin.value = target.moveSpeedMin.toDouble()
                        transVelocityMax.value = target.moveSpeedMax.toDouble()
                        // Example: with LOCAL selected and a velocity of 500.0 already shown, the
                        // value stays 500.0. With GLOBAL it becomes the item's moveSpeedValue.
                        transitionalVelocity.value = when (type.value) {
                            WeldingSpeedType.LOCAL -> transitionalVelocity.value
                            else                   -> target.moveSpeedValue.toDouble()
                        }
                    }
                    false -> {
                        // Analog voltage and wire feed limits come from the machine's analog
                        // output ranges. The targets come from the condition item.
                        val digital = welding as AnalogWeldingMachine
                        voltageTargetMin.value = digital.analogOutputVoltage.valueForMin.toDoubleOrNull()
                        voltageTargetMax.value = digital.analogOutputVoltage.valueForMax.toDoubleOrNull()
                        val target = item as AnalogWeldingConditionItem
                        voltageTarget.value = target.voltageTarget
                        wfSpeedTargetMin.value = digital.analogOutputWFSpeed.valueForMin.toDoubleOrNull()
                        wfSpeedTargetMax.value = digital.analogOutputWFSpeed.valueForMax.toDoubleOrNull()
                        wfSpeedTarget.value = target.wfSpeedTarget
                        // The analog unit label is always MeterPerMinute, unlike the digital
                        // branch, which takes the unit from the condition.
                        wfSpeedSymbol.text = MeterPerMinute.symbol
                        transVelocityMin.value = target.moveSpeedMin.toDoubleOrNull()
                        transVelocityMax.value = target.moveSpeedMax.toDoubleOrNull()
                        // Same LOCAL rule as the digital branch, but the GLOBAL value is read from
                        // moveSpeedTarget.
                        transitionalVelocity.value = when (type.value) {
                            WeldingSpeedType.LOCAL -> transitionalVelocity.value
                            else                   -> target.moveSpeedTarget.toDouble()
                        }

                    }
                }
            }
        }

        // Offsets and width are filled by WeldingDataLoader only when the node has a weaving
        // condition; otherwise they are cleared and the width returns to 100.
        val weavingId = wNode.weavingConditionItem
        if (weavingId != null) {
            isUseWeaving.value = true
            fx { WeldingDataLoader(this@AdvancedOptionWeldingView, wNode).load() }
        } else {
            isUseWeaving.value = false
            offsetYTarget.value = ""
            offsetZTarget.value = ""
            // Setting the slider fires its listener, which sets weavingWidth to 100 and writes
            // "100" into the text before the next line does the same.
            fxWeavingWidthSlider.value = 100.0
            fxWeavingWidthText.text = "100"
        }
    }

    /**
     * Must run before the view shows node data. The node is stored first because the load reads it
     * back from moveNode.
     */
    fun onDock(node: Node) {
        moveNode.value = node
        fx { loadWeldingData(moveNode.value) }
    }


    init {
        /*------------------------------------------------------*/
        /* UI definition - 溶接項目                              */
        /*------------------------------------------------------*/
        // アーク
        fxIsArcOn.selectedProperty().onChange { isArcOn.value = it }

        // ヘルプ
        val weldingHelp = messages["W_TP_02022_01"]
        // The help button opens a popup over contentsRoot with the localized text and a workcell
        // help entry.
        weldingInfo.helpPopup(contentsRoot, weldingHelp,HelpRepository.wcm("Welding_MotionForWelding"))

        // UI-Binding
        fxIsArcOn.bind(this.isArcOn)

        // 溶接機
        // 以降'溶接機'がTRUEの場合表示
        fxMachineHBox.toggleWhen(hasWeldingMachine)
        fxMachineVBox.toggleWhen(hasWeldingMachine)

        // ジョブ番号
        val enableJobNumber1: BooleanBinding = isArcOn.booleanBinding(jobNumberTarget) { isArcOn.value && jobNumberTarget.value != "" }
        // Job number, synergic ID and both correction rows show only for digital machines; the
        // voltage row shows only for analog ones.
        fxJobNumHBox.toggleWhen(isDigitalWelding)
        lblJobNum.enableWhen(enableJobNumber1)
        fxJobNumberTarget.bind(this.jobNumberTarget)
        fxJobNumberAdjTarget.enableWhen(enableJobNumber1)
        fxJobNumberAdjTarget.bind(this.jobNumberAdjTarget)
        // The adjusted job number accepts positive integers or empty text, limited by the loaded
        // job number range.
        fxJobNumberAdjTarget.applyPositiveIntegerAndNullPlaceField(jobNumberMin, jobNumberMax)

        // シネルジックID
        val enableSynergicId1: BooleanBinding = isArcOn.booleanBinding(synergicIdTarget) { isArcOn.value && synergicIdTarget.value != "" }
        fxSynergicIdHBox.toggleWhen(isDigitalWelding)
        lblSynergicId.enableWhen(enableSynergicId1)
        fxSynergicIdTarget.bind(synergicIdTarget)
        fxSynergicIdAdjTarget.enableWhen(enableSynergicId1)
        fxSynergicIdAdjTarget.bind(synergicIdAdjTarget)
        fxSynergicIdAdjTarget.applyPositiveIntegerAndNullPlaceField(synergicMin, synergicMax)

        // 電圧
        val enableVoltage1: BooleanBinding = isArcOn.booleanBinding(voltageTarget) { isArcOn.value && voltageTarget.value != "" }
        // The .not() makes the voltage row the analog counterpart of the digital-only rows.
        fxVoltageHBox.toggleWhen(isDigitalWelding.not())
        lblVoltage.enableWhen(enableVoltage1)
        fxVoltageTarget.bind(voltageTarget)
        fxVoltageAdjTarget.enableWhen(enableVoltage1)
        fxVoltageAdjTarget.bind(voltageAdjTarget)
        fxVoltageAdjTarget.applyOneDecimalAndNullPlaceField(voltageTargetMin, voltageTargetMax)

        // ワイヤ送給速度
        val enableWFSpeed1: BooleanBinding = isArcOn.booleanBinding(wfSpeedTarget) { isArcOn.value && wfSpeedTarget.value != "" }
        lblWFSpeed.enableWhen(enableWFSpeed1)
        fxWFSpeedTarget.bind(wfSpeedTarget)
        fxWFSpeedAdjTarget.enableWhen(enableWFSpeed1)
        // The cast works only because wfSpeedAdjTarget is a SimpleStringProperty.
        fxWFSpeedAdjTarget.bind(wfSpeedAdjTarget as StringProperty)
        fxWFSpeedAdjTarget.applyThreeDecimalAndNullPlaceField(wfSpeedTargetMin, wfSpeedTargetMax)
        wfSpeedSymbol.enableWhen(enableWFSpeed1)

        // 電圧補正
        val enableVoltageCorrection1: BooleanBinding = isArcOn.booleanBinding(voltageCorrectionTarget) { isArcOn.value && voltageCorrectionTarget.value != "" }
        fxVoltageCorrectionHBox.toggleWhen(isDigitalWelding)
        lblVoltageCorrection.enableWhen(enableVoltageCorrection1)
        fxVoltageCorrectionTarget.bind(voltageCorrectionTarget)
        fxVoltageCorrectionAdjTarget.enableWhen(enableVoltageCorrection1)
        fxVoltageCorrectionAdjTarget.bind(voltageCorrectionAdjTarget)
        fxVoltageCorrectionAdjTarget.applyOneDecimalAndNullPlaceField(voltageCorrectionMin, voltageCorrectionMax)
        voltageCorrectionSymbol.enableWhen(enableVoltageCorrection1)

        // ダイナミック補正
        val enableDynamicCorrection1: BooleanBinding = isArcOn.booleanBinding(dynamicCorrectionTarget) { isArcOn.value && dynamicCorrectionTarget.value != "" }
        fxDynamicCorrectionHBox.toggleWhen(isDigitalWelding)
        lblDynamicCorrection.enableWhen(enableDynamicCorrection1)
        fxDynamicCorrectionTarget.bind(dynamicCorrectionTarget)
        fxDynamicCorrectionAdjTarget.enableWhen(enableDynamicCorrection1)
        fxDynamicCorrectionAdjTarget.bind(dynamicCorrectionAdjTarget)
        fxDynamicCorrectionAdjTarget.applyOneDecimalAndNullPlaceField(dynamicCorrectionMin, dynamicCorrectionMax)
        dynamicCorrectionSymbol.enableWhen(enableDynamicCorrection1)

        // オフセット/ウィービング
        val enableOffset1: BooleanBinding = isArcOn.booleanBinding(isUseWeaving) { isArcOn.value && isUseWeaving.value }
        // オフセットY
        lblOffsetY1.enableWhen(enableOffset1)
        lblOffsetY2.enableWhen(enableOffset1)
        fxOffsetYTarget.bind(offsetYTarget)
        fxOffsetYAdjTarget.enableWhen(enableOffset1)
        fxOffsetYAdjTarget.bind(offsetYAdjTarget as StringProperty)
        fxOffsetYAdjTarget.applyThreeDecimalAndNullPlaceField(offsetYTargetMin, offsetYTargetMax)
        offsetYSymbol.enableWhen(enableOffset1)
        offsetYSymbol.text = Millimeter.symbol
        // オフセットZ
        lblOffsetZ1.enableWhen(enableOffset1)
        lblOffsetZ2.enableWhen(enableOffset1)
        fxOffsetZTarget.bind(offsetZTarget)
        fxOffsetZAdjTarget.enableWhen(enableOffset1)
        fxOffsetZAdjTarget.bind(offsetZAdjTarget as StringProperty)
        fxOffsetZAdjTarget.applyThreeDecimalAndNullPlaceField(offsetZTargetMin, offsetZTargetMax)
        offsetZSymbol.enableWhen(enableOffset1)
        offsetZSymbol.text = Millimeter.symbol

        // ウィービング幅
        fxWeavingWidthSlider.enableWhen(enableOffset1)
        fxWeavingWidthText.enableWhen(enableOffset1)
        // ウィービング幅 スライダー
        fxWeavingWidthSlider.valueProperty().onChange {
            if (weavingWidth.value == null || weavingWidth.value != it.toInt()) {
                weavingWidth.value = it.toInt()
                fxWeavingWidthText.text = weavingWidth.value.toString()
            }
        }
        // ウィービング幅 フォーカス
        fxWeavingWidthText.focusedProperty().onChange {
            if (it==false) {
                fxWeavingWidthSlider.value = (fxWeavingWidthText.text.toDoubleOrNull() ?: 0.0)
                weavingWidth.value = fxWeavingWidthSlider.value.toInt()
            }
        }
        // ウィービング幅 テキストチェンジ
        fxWeavingWidthText.textProperty().onChange {
            if (it != fxWeavingWidthSlider.value.toInt().toString() && fxWeavingWidthText.isFocused == false) {
                fxWeavingWidthText.text = fxWeavingWidthSlider.value.toInt().toString()
            }
        }
        // ウィービング幅 制限
        fxWeavingWidthText.applyPositiveIntegerOnlyField(min = weavingWidthMin, max = weavingWidthMax)

        // 溶接移動速度 基準速度・局所溶接
        fxSpeedGlobalWelding.enableWhen(this.isArcOn)
        fxSpeedGlobalWelding.setValue(WeldingSpeedType.GLOBAL)
        fxSpeedGlobalWelding.toggleGroup = typeGroup
        fxSpeedLocalWelding.enableWhen(this.isArcOn)
        fxSpeedLocalWelding.setValue(WeldingSpeedType.LOCAL)
        fxSpeedLocalWelding.toggleGroup = typeGroup
        typeGroup.bind(this.type)

        // 溶接移動速度 UI - アーク
        fxGlobalPane.enableWhen(this.type.booleanBinding(fxIsArcOn.selectedProperty()) { this.type.value == WeldingSpeedType.LOCAL && fxIsArcOn.selectedProperty().value == true })

        // 溶接移動速度 ヘルプ
        val moveSpeedHelp = messages["W_TP_02243_01"]
        infoMoveSpeed.helpPopup(contentsRoot, moveSpeedHelp, HelpRepository.tb("WeldingMoveSpeed"), 0, 450)

        // (1) 並進速度
        fxTransVelocitySlider.minProperty().bind(this.transVelocityMin)
        fxTransVelocitySlider.maxProperty().bind(this.transVelocityMax)
        fxTransVelocitySlider.bind(this.transitionalVelocity as ObservableValue<Number>)
        // Example: a minimum of 100.0 is shown as "100.0" followed by a space and the
        // CentiMeterPerMinute symbol.
        transVelocityMinSymbol.bind(transVelocityMin.stringBinding { "%s %s".format(it.toString(), CentiMeterPerMinute.symbol) })
        transVelocityMaxSymbol.bind(transVelocityMax.stringBinding { "%s %s".format(it.toString(), CentiMeterPerMinute.symbol) })
        // Text and property update each other through the unit's converter, so typed text reaches
        // the property and loaded values reach the text.
        fxTransVelocityText.textProperty().bindBidirectional(this.transitionalVelocity, CentiMeterPerMinute.doubleConverter)
        fxTransVelocityText.applyDecimalPlaceField(CentiMeterPerMinute, fxTransVelocitySlider)

        // (2) 並進加速度
        fxTransAccelerationSlider.minProperty().bind(this.transAccelerationMin)
        fxTransAccelerationSlider.maxProperty().bind(this.transAccelerationMax)
        fxTransAccelerationSlider.bind(this.transitionalAcceleration as ObservableValue<Number>)
        transAccelerationMinSymbol.bind(transAccelerationMin.stringBinding { "%s %s".format(it.toString(), MillimeterPerSecond.symbol) })
        transAccelerationMaxSymbol.bind(transAccelerationMax.stringBinding { "%s %s".format(it.toString(), MillimeterPerSecond.symbol) })
        fxTransAccelerationText.textProperty().bindBidirectional(this.transitionalAcceleration, MillimeterPerSecond.doubleConverter)
        fxTransAccelerationText.applyDecimalPlaceField(MillimeterPerSecond, fxTransAccelerationSlider)

        // (3) 回転速度
        fxRotaVelocitySlider.minProperty().bind(this.rotaVelocityMin)
        fxRotaVelocitySlider.maxProperty().bind(this.rotaVelocityMax)
        fxRotaVelocitySlider.bind(this.rotationalVelocity as ObservableValue<Number>)
        // Rotational labels use a fixed degrees-per-second suffix instead of a unit object.
        lblRotaVelocityMin.bind(rotaVelocityMin.stringBinding { "%s %s".format(rotaVelocityMin.value.toString(), "\u00b0/s") })
        lblRotaVelocityMax.bind(rotaVelocityMax.stringBinding { "%s %s".format(rotaVelocityMax.value.toString(), "\u00b0/s") })
        // Unlike the translational text, this text is set once at construction from the property's
        // value. Only the applyTwoDecimalPlaceField call below links it to the slider.
        fxRotaVelocityText.text = rotationalVelocity.value.toString()
        fxRotaVelocityText.applyTwoDecimalPlaceField(fxRotaVelocitySlider)

        // (4) 回転加速度
        fxRotaAccelerationSlider.minProperty().bind(this.rotaAccelerationMin)
        fxRotaAccelerationSlider.maxProperty().bind(this.rotaAccelerationMax)
        fxRotaAccelerationSlider.bind(this.rotationalAcceleration as ObservableValue<Number>)
        // Acceleration labels use degrees per second squared.
        lblAccelerationMin.bind(this.rotaAccelerationMin.stringBinding { "%s %s".format(rotaAccelerationMin.value.toString(), "\u00b0/s\u00b2") })
        lblAccelerationMax.bind(this.rotaAccelerationMax.stringBinding { "%s %s".format(rotaAccelerationMax.value.toString(), "\u00b0/s\u00b2") })
        fxRotaAccelerationText.text = rotationalAcceleration.value.toString()
        fxRotaAccelerationText.applyTwoDecimalPlaceField(fxRotaAccelerationSlider)
    }

    /** A view option: a property holding the user's selection, starting at [initial]. */
    private fun <T> viewOption(initial: T): Property<T> = SimpleObjectProperty(initial)
}
