package dra.node.common

import dra.common.textfield.applyOneDecimalAndNullPlaceField
import dra.common.textfield.applyPositiveIntegerAndNullPlaceField
import dra.common.textfield.applyPositiveIntegerOnlyField
import dra.common.textfield.applyTwoDecimalPlaceField
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyDecimalPlaceField
import dra.engine.unit.extensions.applyThreeDecimalAndNullPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.setValue
import dra.fx.toggleWhen
import dra.fx.view.BaseFragment
import dra.node.Node
import dra.node.motion.WeldingSpeedType
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.StringProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.RadioButton
import javafx.scene.control.Slider
import javafx.scene.control.TextField
import javafx.scene.control.ToggleGroup
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.layout.VBox
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.fxid
import tornadofx.fxml
import tornadofx.get
import tornadofx.inject
import tornadofx.onChange
import tornadofx.stringBinding

// Advanced task option view for welding: wires the welding and weaving fields to their views and bindings.
class AdvancedOptionWeldingView(
        val weldingConditionItem: Property<UUID>,
        val weavingItem: Property<UUID>,
    val isArcOn: Property<Boolean>,
    val jobNumberAdjTarget: Property<String>,
    val synergicIdAdjTarget: Property<String>,
    val voltageAdjTarget: Property<String>,
    val wfSpeedAdjTarget: Property<String>,
    val voltageCorrectionAdjTarget: Property<String>,
    val dynamicCorrectionAdjTarget: Property<String>,
    val offsetYAdjTarget: Property<String>,
    val offsetZAdjTarget: Property<String>,
    val weavingWidth: Property<Int>,
    val type: Property<WeldingSpeedType>,
    val transitionalVelocity: Property<Double>,
    val transitionalAcceleration: Property<Double>,
    val rotationalVelocity: Property<Double>,
    val rotationalAcceleration: Property<Double>) : BaseFragment() {

    override val root: Parent by fxml("/fxml/common/task/advanced/TaskPropertyAdvancedOptionWeldingView.fxml")
    private val io: AdvancedOptionWeldingViewIO by inject()
    val moveNode = SimpleObjectProperty<Node>()

    private val contentsRoot:Pane by fxid()
    private val weldingInfo: Button by fxid()
    private val fxIsArcOn:CheckBox by fxid()
    private val fxMachineHBox:HBox by fxid()
    private val fxMachineVBox:VBox by fxid()
    private val fxJobNumHBox:HBox by fxid()
    private val lblJobNum:Label by fxid()
    private val fxJobNumberTarget: TextField by fxid()
    private val fxJobNumberAdjTarget: TextField by fxid()
    private val fxSynergicIdHBox:HBox by fxid()
    private val lblSynergicId:Label by fxid()
    private val fxSynergicIdTarget: TextField by fxid()
    private val fxSynergicIdAdjTarget: TextField by fxid()
    private val fxVoltageHBox: HBox by fxid()
    private val lblVoltage: Label by fxid()
    private val fxVoltageTarget: TextField by fxid()
    private val fxVoltageAdjTarget: TextField by fxid()
    private val lblWFSpeed: Label by fxid()
    private val fxWFSpeedTarget: UnitField by fxidUnitTextField(MeterPerMinute)
    private val fxWFSpeedAdjTarget: UnitField by fxidUnitTextField(MeterPerMinute)
    private val wfSpeedSymbol: Label by fxid()
    private val fxVoltageCorrectionHBox:HBox by fxid()
    private val lblVoltageCorrection:Label by fxid()
    private val fxVoltageCorrectionTarget: TextField by fxid()
    private val fxVoltageCorrectionAdjTarget: TextField by fxid()
    private val voltageCorrectionSymbol: Label by fxid()
    private val fxDynamicCorrectionHBox:HBox by fxid()
    private val lblDynamicCorrection:Label by fxid()
    private val fxDynamicCorrectionTarget: TextField by fxid()
    private val fxDynamicCorrectionAdjTarget: TextField by fxid()
    private val dynamicCorrectionSymbol: Label by fxid()
    private val lblOffsetY1:Label by fxid()
    private val lblOffsetY2:Label by fxid()
    private val fxOffsetYTarget: UnitField by fxidUnitTextField(Millimeter)
    private val fxOffsetYAdjTarget: UnitField by fxidUnitTextField(Millimeter)
    private val offsetYSymbol: Label by fxid()
    private val lblOffsetZ1:Label by fxid()
    private val lblOffsetZ2:Label by fxid()
    private val fxOffsetZTarget: UnitField by fxidUnitTextField(Millimeter)
    private val fxOffsetZAdjTarget: UnitField by fxidUnitTextField(Millimeter)
    private val offsetZSymbol: Label by fxid()
    private val fxWeavingWidthSlider: Slider by fxid()
    private val fxWeavingWidthText: TextField by fxid()
    private val typeGroup = ToggleGroup()
    private val fxSpeedGlobalWelding: RadioButton by fxid();
    private val fxSpeedLocalWelding: RadioButton by fxid()
    private val fxGlobalPane: Parent by fxid()
    private val infoMoveSpeed: Button by fxid()
    private val fxTransVelocitySlider: Slider by fxid()
    private val fxTransVelocityText: TextField by fxid()    // cm/min
    private val transVelocityMinSymbol: Label by fxid()
    private val transVelocityMaxSymbol: Label by fxid()
    private val fxTransAccelerationSlider: Slider by fxid()
    private val fxTransAccelerationText: TextField by fxid()
    private val transAccelerationMinSymbol: Label by fxid()
    private val transAccelerationMaxSymbol: Label by fxid()
    private val lblRotaVelocityMin:Label by fxid()
    private val lblRotaVelocityMax: Label by fxid()
    private val fxRotaVelocitySlider: Slider by fxid()
    private val fxRotaVelocityText: TextField by fxid()
    private val lblAccelerationMin: Label by fxid()
    private val lblAccelerationMax: Label by fxid()
    private val fxRotaAccelerationSlider: Slider by fxid()
    private val fxRotaAccelerationText: TextField by fxid()   // deg/s/s

    /* 文字列バインド用 Property */
    // 溶接情報
    val jobNumberTarget = SimpleStringProperty("")
    /**
     * Ranges default to 0.0..0.0 and are passed to the input restriction below, so the effective
     * range comes from whoever sets these properties.
     */
    val jobNumberMin = SimpleObjectProperty(0.0)
    val jobNumberMax = SimpleObjectProperty(0.0)
    val synergicIdTarget = SimpleStringProperty("")
    val synergicMin = SimpleObjectProperty(0.0)
    val synergicMax = SimpleObjectProperty(0.0)
    val voltageTarget = SimpleStringProperty("")
    val voltageTargetMin = SimpleObjectProperty(0.0)
    val voltageTargetMax = SimpleObjectProperty(0.0)
    val wfSpeedTarget = SimpleStringProperty("")
    val wfSpeedTargetMin = SimpleObjectProperty(0.0)
    val wfSpeedTargetMax = SimpleObjectProperty(0.0)
    val voltageCorrectionTarget = SimpleStringProperty("")
    val voltageCorrectionMin = SimpleObjectProperty(0.0)
    val voltageCorrectionMax = SimpleObjectProperty(0.0)
    val dynamicCorrectionTarget = SimpleStringProperty("")
    val dynamicCorrectionMin = SimpleObjectProperty(0.0)
    val dynamicCorrectionMax = SimpleObjectProperty(0.0)
    // オフセット
    val offsetYTarget = SimpleStringProperty("")
    /**
     * Offset adjustments default to a range of -100.0..100.0 in millimetres.
     */
    val offsetYTargetMin = SimpleObjectProperty(-100.0)
    val offsetYTargetMax = SimpleObjectProperty(100.0)
    val offsetZTarget = SimpleStringProperty("")
    val offsetZTargetMin = SimpleObjectProperty(-100.0)
    val offsetZTargetMax = SimpleObjectProperty(100.0)
    // ウィービング幅
    val weavingWidthMin = SimpleObjectProperty(0.0)
    /**
     * This range of 0..200 is used only by the text restriction on the weaving width field.
     */
    val weavingWidthMax = SimpleObjectProperty(200.0)
    // 溶接移動速度
    val transVelocityMin = SimpleObjectProperty(0.0)
    /**
     * These defaults bound the sliders, e.g. translational velocity runs from 0.0 to 2000.0 in
     * cm/min.
     */
    val transVelocityMax = SimpleObjectProperty(2000.0)
    val transAccelerationMin = SimpleObjectProperty(0.0)
    val transAccelerationMax = SimpleObjectProperty(70.0)
    val rotaVelocityMin = SimpleObjectProperty(0.0)
    val rotaVelocityMax = SimpleObjectProperty(225.0)
    val rotaAccelerationMin = SimpleObjectProperty(0.0)
    val rotaAccelerationMax = SimpleObjectProperty(1350.0)

    /* 制限条件用 Property */
    val isUseWeaving = SimpleBooleanProperty(false)
    val hasWeldingMachine = SimpleBooleanProperty(false)
    val isDigitalWelding = SimpleBooleanProperty(false)

    init {
        /*------------------------------------------------------*/
        /* UI definition - 溶接項目                              */
        /*------------------------------------------------------*/
        // アーク
        fxIsArcOn.selectedProperty().onChange { isArcOn.value = it }

        // ヘルプ
        val s = messages["W_TP_02022_01"]
        weldingInfo.helpPopup(contentsRoot, s,HelpRepository.wcm("Welding_MotionForWelding"))

        // UI-Binding
        fxIsArcOn.bind(this.isArcOn)

        // 溶接機
        // 以降'溶接機'がTRUEの場合表示
        fxMachineHBox.toggleWhen(hasWeldingMachine)
        fxMachineVBox.toggleWhen(hasWeldingMachine)

        // ジョブ番号
        val enableJobNumber1: BooleanBinding = isArcOn.booleanBinding(jobNumberTarget) { isArcOn.value && jobNumberTarget.value != "" }
        fxJobNumHBox.toggleWhen(isDigitalWelding)
        lblJobNum.enableWhen(enableJobNumber1)
        fxJobNumberTarget.bind(this.jobNumberTarget)
        fxJobNumberAdjTarget.enableWhen(enableJobNumber1)
        fxJobNumberAdjTarget.bind(this.jobNumberAdjTarget)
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
        // The voltage row is shown only for non-digital welding. Job number, synergic ID, voltage
        // correction and dynamic correction rows are shown only for digital welding.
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
        // This cast throws ClassCastException unless the caller passes a StringProperty for
        // wfSpeedAdjTarget. The same holds for offsetYAdjTarget and offsetZAdjTarget.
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
            // Writes back only when the truncated slider value differs from weavingWidth, or
            // weavingWidth is still null, so repeated slider events with the same integer do not
            // rewrite the property. toInt truncates, so 12.7 becomes 12.
            if (weavingWidth.value == null || weavingWidth.value != it.toInt()) {
                weavingWidth.value = it.toInt()
                fxWeavingWidthText.text = weavingWidth.value.toString()
            }
        }
        // ウィービング幅 フォーカス
        fxWeavingWidthText.focusedProperty().onChange {
            if (it==false) {
                // On focus loss, typed text is committed through the slider. Empty or unparseable
                // text falls back to 0.0, and the slider keeps its value inside its own min and
                // max before weavingWidth takes the integer part.
                fxWeavingWidthSlider.value = (fxWeavingWidthText.text.toDoubleOrNull() ?: 0.0)
                weavingWidth.value = fxWeavingWidthSlider.value.toInt()
            }
        }
        // ウィービング幅 テキストチェンジ
        fxWeavingWidthText.textProperty().onChange {
            // While the field is unfocused, any text that differs from the slider's integer is
            // reset to it, e.g. "15.0" becomes "15" when the slider is at 15. While the field is
            // focused, text is left alone so the user can type.
            if (it != fxWeavingWidthSlider.value.toInt().toString() && fxWeavingWidthText.isFocused == false) {
                fxWeavingWidthText.text = fxWeavingWidthSlider.value.toInt().toString()
            }
        }
        // ウィービング幅 制限
        fxWeavingWidthText.applyPositiveIntegerOnlyField(min = weavingWidthMin, max = weavingWidthMax)

        // 溶接移動速度 基準速度・局所溶接
        fxSpeedGlobalWelding.enableWhen(this.isArcOn)
        fxSpeedGlobalWelding.setValue(WeldingSpeedType.GLOBAL)
        // Both toggles join typeGroup before the group is bound to type, so either value of type
        // can select its button.
        fxSpeedGlobalWelding.toggleGroup = typeGroup
        fxSpeedLocalWelding.enableWhen(this.isArcOn)
        fxSpeedLocalWelding.setValue(WeldingSpeedType.LOCAL)
        fxSpeedLocalWelding.toggleGroup = typeGroup
        typeGroup.bind(this.type)

        // 溶接移動速度 UI - アーク
        fxGlobalPane.enableWhen(this.type.booleanBinding(fxIsArcOn.selectedProperty(), { this.type.value == WeldingSpeedType.LOCAL && fxIsArcOn.selectedProperty().value == true }))

        // 溶接移動速度 ヘルプ
        val s1 = messages["W_TP_02243_01"]
        infoMoveSpeed.helpPopup(contentsRoot, s1, HelpRepository.tb("WeldingMoveSpeed"), 0, 450)

        // (1) 並進速度
        fxTransVelocitySlider.minProperty().bind(this.transVelocityMin)
        fxTransVelocitySlider.maxProperty().bind(this.transVelocityMax)
        // The unchecked cast is accepted because Double is a Number and generics are erased at
        // runtime.
        fxTransVelocitySlider.bind(this.transitionalVelocity as ObservableValue<Number>)
        // The label shows the bound's Double text plus the unit symbol, e.g. "2000.0 cm/min" for
        // the default maximum.
        transVelocityMinSymbol.bind(transVelocityMin.stringBinding { "%s %s".format(value.toString(), CentiMeterPerMinute.symbol) })
        transVelocityMaxSymbol.bind(transVelocityMax.stringBinding { "%s %s".format(value.toString(), CentiMeterPerMinute.symbol) })
        // The conversion between text and the stored Double goes through the unit's converter in
        // both directions.
        fxTransVelocityText.textProperty().bindBidirectional(this.transitionalVelocity, CentiMeterPerMinute.doubleConverter)
        fxTransVelocityText.applyDecimalPlaceField(CentiMeterPerMinute, fxTransVelocitySlider)

        // (2) 並進加速度
        fxTransAccelerationSlider.minProperty().bind(this.transAccelerationMin)
        fxTransAccelerationSlider.maxProperty().bind(this.transAccelerationMax)
        fxTransAccelerationSlider.bind(this.transitionalAcceleration as ObservableValue<Number>)
        transAccelerationMinSymbol.bind(transAccelerationMin.stringBinding { "%s %s".format(value.toString(), MillimeterPerSecond.symbol) })
        transAccelerationMaxSymbol.bind(transAccelerationMax.stringBinding { "%s %s".format(value.toString(), MillimeterPerSecond.symbol) })
        fxTransAccelerationText.textProperty().bindBidirectional(this.transitionalAcceleration, MillimeterPerSecond.doubleConverter)
        fxTransAccelerationText.applyDecimalPlaceField(MillimeterPerSecond, fxTransAccelerationSlider)

        // (3) 回転速度
        fxRotaVelocitySlider.minProperty().bind(this.rotaVelocityMin)
        fxRotaVelocitySlider.maxProperty().bind(this.rotaVelocityMax)
        fxRotaVelocitySlider.bind(this.rotationalVelocity as ObservableValue<Number>)
        // The degree sign is written as an escape, giving labels such as "225.0 °/s".
        lblRotaVelocityMin.bind(rotaVelocityMin.stringBinding { "%s %s".format(rotaVelocityMin.value.toString(), "\u00b0/s") })
        lblRotaVelocityMax.bind(rotaVelocityMax.stringBinding { "%s %s".format(rotaVelocityMax.value.toString(), "\u00b0/s") })
        // The text is set once from the current value and, unlike the translational fields, is not
        // bound bidirectionally to rotationalVelocity here.
        fxRotaVelocityText.text = rotationalVelocity.value.toString()
        fxRotaVelocityText.applyTwoDecimalPlaceField(fxRotaVelocitySlider)

        // (4) 回転加速度
        fxRotaAccelerationSlider.minProperty().bind(this.rotaAccelerationMin)
        fxRotaAccelerationSlider.maxProperty().bind(this.rotaAccelerationMax)
        fxRotaAccelerationSlider.bind(this.rotationalAcceleration as ObservableValue<Number>)
        // This gives labels such as "1350.0 °/s²" for the default maximum.
        lblAccelerationMin.bind(this.rotaAccelerationMin.stringBinding { "%s %s".format(rotaAccelerationMin.value.toString(), "\u00b0/s\u00b2") })
        lblAccelerationMax.bind(this.rotaAccelerationMax.stringBinding { "%s %s".format(rotaAccelerationMax.value.toString(), "\u00b0/s\u00b2") })
        // This is seeded once from rotationalAcceleration, with no bidirectional binding in this
        // view.
        fxRotaAccelerationText.text = rotationalAcceleration.value.toString()
        fxRotaAccelerationText.applyTwoDecimalPlaceField(fxRotaAccelerationSlider)
    }
}
