package dra.node.common

import dra.engine.IoController
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import dra.node.motion.WeldingSpeedType
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.VBox

class AdvancedOptionWeldingView : BaseFragment() {

    override val root: Parent by root("AdvancedOptionWeldingView.fxml", Parent::class)

    internal val io by resource<IoController>()

    /**
     * Same FXML file as root, but requested as an AnchorPane rather than a plain Parent.
     */
    val contentsRoot by root("AdvancedOptionWeldingView.fxml", AnchorPane::class)

    /**
     * Each "#id" selector must match an fx:id in AdvancedOptionWeldingView.fxml. Renaming one on
     * either side breaks that field's lookup.
     */
    private val weldingInfo by view("#weldingInfo", Button::class)
    private val fxIsArcOn by view("#fxIsArcOn", CheckBox::class)

    private val fxMachineHBox by view("#fxMachineHBox", HBox::class)
    private val fxMachineVBox by view("#fxMachineVBox", VBox::class)

    private val fxJobNumHBox by view("#fxJobNumHBox", HBox::class)
    private val lblJobNum by view("#lblJobNum", Label::class)
    private val fxJobNumberTarget by view("#fxJobNumberTarget", TextField::class)
    private val fxJobNumberAdjTarget by view("#fxJobNumberAdjTarget", TextField::class)

    private val fxSynergicIdHBox by view("#fxSynergicIdHBox", HBox::class)
    private val lblSynergicId by view("#lblSynergicId", Label::class)
    private val fxSynergicIdTarget by view("#fxSynergicIdTarget", TextField::class)
    private val fxSynergicIdAdjTarget by view("#fxSynergicIdAdjTarget", TextField::class)

    private val fxVoltageHBox by view("#fxVoltageHBox", HBox::class)
    private val lblVoltage by view("#lblVoltage", Label::class)
    private val fxVoltageTarget by view("#fxVoltageTarget", TextField::class)
    private val fxVoltageAdjTarget by view("#fxVoltageAdjTarget", TextField::class)

    private val lblWFSpeed by view("#lblWFSpeed", Label::class)
    /**
     * The lookup passes the raw UnitField class, so the MeterPerMinute and TextField type
     * arguments come only from this declaration. Generics are erased, so they are not checked when
     * the field is resolved.
     */
    private val fxWFSpeedTarget: UnitField<MeterPerMinute, TextField> by view("#fxWFSpeedTarget", UnitField::class)
    private val fxWFSpeedAdjTarget: UnitField<MeterPerMinute, TextField> by view("#fxWFSpeedAdjTarget", UnitField::class)
    private val wfSpeedSymbol by view("#wfSpeedSymbol", Label::class)

    private val fxVoltageCorrectionHBox by view("#fxVoltageCorrectionHBox", HBox::class)
    private val lblVoltageCorrection by view("#lblVoltageCorrection", Label::class)
    private val fxVoltageCorrectionTarget by view("#fxVoltageCorrectionTarget", TextField::class)
    private val fxVoltageCorrectionAdjTarget by view("#fxVoltageCorrectionAdjTarget", TextField::class)
    private val voltageCorrectionSymbol by view("#voltageCorrectionSymbol", Label::class)

    private val fxDynamicCorrectionHBox by view("#fxDynamicCorrectionHBox", HBox::class)
    private val lblDynamicCorrection by view("#lblDynamicCorrection", Label::class)
    private val fxDynamicCorrectionTarget by view("#fxDynamicCorrectionTarget", TextField::class)
    private val fxDynamicCorrectionAdjTarget by view("#fxDynamicCorrectionAdjTarget", TextField::class)
    private val dynamicCorrectionSymbol by view("#dynamicCorrectionSymbol", Label::class)

    // y offset
    private val lblOffsetY1 by view("#lblOffsetY1", Label::class)
    private val lblOffsetY2 by view("#lblOffsetY2", Label::class)
    /**
     * As with the wire-feed fields, the Millimeter type argument comes only from this declaration
     * and is not checked at runtime.
     */
    private val fxOffsetYTarget: UnitField<Millimeter, TextField> by view("#fxOffsetYTarget", UnitField::class)
    private val fxOffsetYAdjTarget: UnitField<Millimeter, TextField> by view("#fxOffsetYAdjTarget", UnitField::class)
    private val offsetYSymbol by view("#offsetYSymbol", Label::class)

    // z offset
    private val lblOffsetZ1 by view("#lblOffsetZ1", Label::class)
    private val lblOffsetZ2 by view("#lblOffsetZ2", Label::class)
    private val fxOffsetZTarget: UnitField<Millimeter, TextField> by view("#fxOffsetZTarget", UnitField::class)
    private val fxOffsetZAdjTarget: UnitField<Millimeter, TextField> by view("#fxOffsetZAdjTarget", UnitField::class)
    private val offsetZSymbol by view("#offsetZSymbol", Label::class)

    internal val fxWeavingWidthSlider by view("#fxWeavingWidthSlider", Slider::class)
    internal val fxWeavingWidthText by view("#fxWeavingWidthText", TextField::class)

    //ToggleButton

    private val fxSpeedGlobalWelding by view("#fxSpeedGlobalWelding", RadioButton::class)
    private val fxSpeedLocalWelding by view("#fxSpeedLocalWelding", RadioButton::class)

    private val fxGlobalPane by view("#fxGlobalPane", Parent::class)

    private val infoMoveSpeed by view("#infoMoveSpeed", Button::class)

    private val fxTransVelocitySlider by view("#fxTransVelocitySlider", Slider::class)
    private val fxTransVelocityText by view("#fxTransVelocityText", TextField::class)
    private val transVelocityMinSymbol by view("#transVelocityMinSymbol", Label::class)
    private val transVelocityMaxSymbol by view("#transVelocityMaxSymbol", Label::class)

    private val fxTransAccelerationSlider by view("#fxTransAccelerationSlider", Slider::class)
    private val fxTransAccelerationText by view("#fxTransAccelerationText", TextField::class)
    private val transAccelerationMinSymbol by view("#transAccelerationMinSymbol", Label::class)
    private val transAccelerationMaxSymbol by view("#transAccelerationMaxSymbol", Label::class)

    private val lblRotaVelocityMin by view("#lblRotaVelocityMin", Label::class)
    private val lblRotaVelocityMax by view("#lblRotaVelocityMax", Label::class)
    private val fxRotaVelocitySlider by view("#fxRotaVelocitySlider", Slider::class)
    private val fxRotaVelocityText by view("#fxRotaVelocityText", TextField::class)

    private val lblAccelerationMin by view("#lblAccelerationMin", Label::class)
    private val lblAccelerationMax by view("#lblAccelerationMax", Label::class)
    private val fxRotaAccelerationSlider by view("#fxRotaAccelerationSlider", Slider::class)
    private val fxRotaAccelerationText by view("#fxRotaAccelerationText", TextField::class)

    /** view inner models */
    private val jobNumberMin = SimpleObjectProperty(0.0)
    private val jobNumberMax = SimpleObjectProperty(0.0)
    /**
     * Its only initial value that differs from the other targets: empty string instead of null.
     */
    private val jobNumberTarget = SimpleStringProperty("")

    private val synergicMin = SimpleObjectProperty(0.0)
    private val synergicMax = SimpleObjectProperty(0.0)
    /**
     * Starts as null, unlike jobNumberTarget, which starts as an empty string. Code that reads
     * these targets before initValues runs must handle null. After initValues all six hold an
     * empty string.
     */
    private val synergicIdTarget = SimpleStringProperty()

    private val voltageTargetMin = SimpleObjectProperty(0.0)
    private val voltageTargetMax = SimpleObjectProperty(0.0)
    private val voltageTarget = SimpleStringProperty()

    private val wfSpeedTargetMin = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMax = SimpleObjectProperty(0.0)
    private val wfSpeedTarget = SimpleStringProperty()

    private val voltageCorrectionMin = SimpleObjectProperty(0.0)
    private val voltageCorrectionMax = SimpleObjectProperty(0.0)
    private val voltageCorrectionTarget = SimpleStringProperty()

    private val dynamicCorrectionMin = SimpleObjectProperty(0.0)
    private val dynamicCorrectionMax = SimpleObjectProperty(0.0)
    private val dynamicCorrectionTarget = SimpleStringProperty()

    internal val offsetYTarget = SimpleStringProperty()
    private val offsetYTargetMin = SimpleObjectProperty(0.0)
    private val offsetYTargetMax = SimpleObjectProperty(0.0)

    internal val offsetZTarget = SimpleStringProperty()
    private val offsetZTargetMin = SimpleObjectProperty(0.0)
    private val offsetZTargetMax = SimpleObjectProperty(0.0)

    private val weavingWidthMin = SimpleObjectProperty(0.0)
    private val weavingWidthMax = SimpleObjectProperty(0.0)

    private val transVelocityMin = SimpleObjectProperty(0.0)
    private val transVelocityMax = SimpleObjectProperty(0.0)
    private val transAccelerationMin = SimpleObjectProperty(0.0)
    private val transAccelerationMax = SimpleObjectProperty(0.0)

    private val rotaVelocityMin = SimpleObjectProperty(0.0)
    private val rotaVelocityMax = SimpleObjectProperty(0.0)
    private val rotaAccelerationMin = SimpleObjectProperty(0.0)
    private val rotaAccelerationMax = SimpleObjectProperty(0.0)

    /** view option model - user selection */

    private val isUseWeaving = SimpleBooleanProperty(false)

    private val hasWeldingMachine = SimpleBooleanProperty(false)
    /**
     * Defaults differ: no machine is assumed, but digital welding starts as true.
     */
    private val isDigitalWelding = SimpleBooleanProperty(true)

    /**
     * Both start at the uuid of their own type, WeldingCondition and Weaving respectively.
     */
    private val weldingConditionItem = viewOption(WeldingCondition.uuid)
    internal val weavingItem = viewOption(Weaving.uuid)

    private val isArcOn = viewOption(false)

    //targets - adjusted
    private val jobNumberAdjTarget = viewOption("")
    private val synergicIdAdjTarget = viewOption("")
    private val voltageAdjTarget = viewOption("")
    private val wfSpeedAdjTarget = viewOption("")
    private val voltageCorrectionAdjTarget = viewOption("")
    private val dynamicCorrectionAdjTarget = viewOption("")
    private val offsetYAdjTarget = viewOption("")
    private val offsetZAdjTarget = viewOption("")

    //weaving
    internal val weavingWidth = viewOption(0)

    /**
     * Starts in Global mode. The Global and Local radio buttons above are the two choices for this
     * value.
     */
    private val type: Property<WeldingSpeedType> = viewOption(WeldingSpeedType.Global)

    //Global - Motion Control
    private val transitionalVelocity = viewOption(0.0)
    private val transitionalAcceleration = viewOption(0.0)

    private val rotationalVelocity = viewOption(0.0)
    private val rotationalAcceleration = viewOption(0.0)

    /**
     * Resets only the six welding-condition models: zero bounds and empty target text. Offset,
     * weaving and motion models, and the values held by viewOption, keep their current contents.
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

}
