package dra.node.welding

import dra.common.textfield.applyPositiveIntegerAndNullPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.textfield.applyPositiveTwoDecimalPlaceField
import dra.common.view.PopupView
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.Pane
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.isDirty
import tornadofx.toProperty

class AnalogWeldingConditionView : BaseView(), Parameterized<AnalogWeldingConditionView.Parameter> {

    override val parameter by param<Parameter>()

    private val popupView = find<PopupView>()

    val anchorPane by fxid<AnchorPane>()

    val contentsRoot by fxid<Pane>()

    val scrollPane by fxid<ScrollPane>()

    val btnDelete by fxid<Button>()

    val fxConditionName by fxid<TextField>()

    val btnEdit by fxid<Button>()

    val btnMachineLimits by fxid<Button>()

    val fxVoltageTarget by fxid<TextField>()

    val fxVoltageMin by fxid<TextField>()

    val fxVoltageMax by fxid<TextField>()

    val fxWFSpeedTarget by fxidUnitTextField(MeterPerMinute)

    val fxWFSpeedTargetSymbol by fxid<Label>()

    val fxWFSpeedMin by fxidUnitTextField(MeterPerMinute)

    val fxWFSpeedMax by fxidUnitTextField(MeterPerMinute)

    val fxWFSpeedMinMaxSymbol by fxid<Label>()

    val fxExpCurrentTarget by fxid<TextField>()

    val fxMoveSpeedTarget by fxidUnitTextField(CentiMeterPerMinute)

    val fxMoveSpeedTargetSymbol by fxid<Label>()

    val fxMoveSpeedMin by fxidUnitTextField(CentiMeterPerMinute)

    val fxMoveSpeedMax by fxidUnitTextField(CentiMeterPerMinute)

    val fxMoveSpeedMinMaxSymbol by fxid<Label>()

    val btnHeatInputCalcInfo by fxid<Button>()

    val btnHeatInputAutoCalc by fxid<Button>()

    val fxHeatInputCalcResult by fxidUnitTextField(KilojoulesPerCentiMeter)

    val fxHeatInputCalcResultSymbol by fxid<Label>()

    val infoImage by fxid<ImageView>()

    val btnCategoryInfo by fxid<Button>()

    val fxWFSpeedStart by fxid<TextField>()

    val fxWFSpeedEnd by fxid<TextField>()

    val fxVoltageStart by fxid<TextField>()

    val fxVoltageEnd by fxid<TextField>()

    val fxGasFlowTimeStart by fxid<TextField>()

    val fxGasFlowTimeEnd by fxid<TextField>()

    val fxConditionTimeStart by fxid<TextField>()

    val fxConditionTimeEnd by fxid<TextField>()

    val fxConditionChangeStart by fxid<TextField>()

    val fxUserDescription by fxid<TextArea>()

    val btnCancel by fxid<Button>()

    val btnSaveAs by fxid<Button>()

    val btnSave by fxid<Button>()

    val model: AnalogWeldingConditionModel by inject()

    val isEdit = SimpleBooleanProperty(false)

    /**
     * Limits for the editable target fields: voltage 0–1000 and expected current 0–600. The shown
     * code never changes them.
     */
    private val voltageTargetMin = SimpleObjectProperty<Double>(0.0)
    private val voltageTargetMax = SimpleObjectProperty<Double>(1000.0)

    /**
     * Wire-feed speed target limit of 0–1000, in the units of the MeterPerMinute field.
     */
    private val wfSpeedTargetMin = SimpleObjectProperty<Double>(0.0)
    private val wfSpeedTargetMax = SimpleObjectProperty<Double>(1000.0)

    private val expCurrentTargetMin = SimpleObjectProperty<Double>(0.0)
    private val expCurrentTargetMax = SimpleObjectProperty<Double>(600.0)

    // 熱量自動計算用
    private val autoCalcVoltageTarget = SimpleStringProperty("3.0")
    /**
     * Snapshot of the inputs used for the last auto-calculation. enableAutoCalc compares the model
     * values against it.
     */
    private val autoCalcExpCurrentTarget = SimpleStringProperty("0.0")
    private val autoCalcMoveSpeedTarget = SimpleStringProperty("30.0")

    // 熱量自動計算実行済みかどうか
    private val autoCalcDone = SimpleBooleanProperty(true)

    // 熱量自動計算の有効状態
    // 全パラメータが入力済み かつ 熱量計算値が無い or 自動計算による更新で無い
    private val enableAutoCalc = booleanBinding(
        model.voltageTarget, model.expCurrentTarget, model.moveSpeedTarget, model.heatInputCalcResult, autoCalcDone
    ) {
        if (!model.voltageTarget.value.isNullOrBlank()
                && !model.expCurrentTarget.value.isNullOrBlank()
                && !model.moveSpeedTarget.value.isNullOrBlank()) {
            // Disabled only when all three inputs equal the auto-calc snapshot, a result is
            // present and autoCalcDone is true. Changing any input or clearing the result enables
            // the button again.
            !(model.voltageTarget.value.toDouble() == autoCalcVoltageTarget.value.toDouble()
                    && model.expCurrentTarget.value.toDouble() == autoCalcExpCurrentTarget.value.toDouble()
                    && model.moveSpeedTarget.value.toDouble() == autoCalcMoveSpeedTarget.value.toDouble()
                    && !model.heatInputCalcResult.value.isNullOrBlank()
                    && autoCalcDone.value)
        } else {
            // Any blank input keeps auto-calc disabled, whatever the other flags are.
            false
        }
    }

    /**
     * Save-as is possible only in edit mode after the condition name has been changed.
     */
    private val canSaveAs = booleanBinding(isEdit, model.dirtyProperties) {
        isEdit.value && model.conditionName.isDirty
    }

    /**
     * Save needs edit mode, unsaved changes or errors, an unchanged name and model.canDelete.
     * Because it needs an unchanged name, Save and Save-as are never enabled together.
     */
    private val canSave = booleanBinding(isEdit, model.dirty, model.canDelete) {
        isEdit.value && (model.dirty.value || model.hasError.value) && !model.conditionName.isDirty && model.canDelete.value
    }

    init {
        // Fixed left offset of 165 and preferred height of 600 for the content pane.
        AnchorPane.setLeftAnchor(anchorPane, 165.0)

        anchorPane.prefHeight = 600.0

        btnDelete.touchArm()
        btnDelete.toggleWhen(false.toProperty())

        fxConditionName.enableWhen(isEdit)
        fxConditionName.bind(model.conditionName)

        // Edit can be pressed only while not editing. Entering edit mode disables it.
        btnEdit.enableWhen(isEdit.not())
        btnEdit.touchArm()
        btnEdit.actionFx(editAction())

        btnMachineLimits.helpPopup(contentsRoot, messages["W_TP_02531_01"], HelpRepository.wcm("WeldingMachineLimits"))

        fxVoltageTarget.enableWhen(isEdit)
        fxVoltageTarget.bind(model.voltageTarget)
        fxVoltageTarget.applyPositiveOneDecimalPlaceField(voltageTargetMin, voltageTargetMax)

        // Voltage min and max are bound for display only, because enableWhen is a constant false.
        fxVoltageMin.enableWhen(false.toProperty())
        fxVoltageMin.bind(model.voltageMin)
        fxVoltageMin.applyPositiveOneDecimalPlaceField()

        fxVoltageMax.enableWhen(false.toProperty())
        fxVoltageMax.bind(model.voltageMax)
        fxVoltageMax.applyPositiveOneDecimalPlaceField()

        fxWFSpeedTarget.enableWhen(isEdit)
        fxWFSpeedTarget.bind(model.wfSpeedTarget as StringProperty)
        // Three-decimal input limited by the wire-feed target range above.
        fxWFSpeedTarget.applyThreeDecimalPlaceField(min = wfSpeedTargetMin, max = wfSpeedTargetMax, placeholderZero = true)
        fxWFSpeedTargetSymbol.text = MeterPerMinute.symbol

        // Wire-feed min and max are also read-only and get no input formatter.
        fxWFSpeedMin.enableWhen(false.toProperty())
        fxWFSpeedMin.bind(model.wfSpeedMin as StringProperty)
        fxWFSpeedMax.enableWhen(false.toProperty())
        fxWFSpeedMax.bind(model.wfSpeedMax as StringProperty)
        fxWFSpeedMinMaxSymbol.text = MeterPerMinute.symbol

        fxExpCurrentTarget.enableWhen(isEdit)
        fxExpCurrentTarget.bind(model.expCurrentTarget)
        fxExpCurrentTarget.applyPositiveOneDecimalPlaceField(expCurrentTargetMin, expCurrentTargetMax)

        fxMoveSpeedTarget.enableWhen(isEdit)
        fxMoveSpeedTarget.bind(model.moveSpeedTarget as StringProperty)
        // Move-speed fields get a max of 100 and no explicit min.
        fxMoveSpeedTarget.applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), placeholderZero = true)
        fxMoveSpeedTargetSymbol.text = CentiMeterPerMinute.symbol

        // Unlike the voltage and wire-feed ranges, move-speed min and max are editable in edit
        // mode.
        fxMoveSpeedMin.enableWhen(isEdit)
        fxMoveSpeedMin.bind(model.moveSpeedMin as StringProperty)
        fxMoveSpeedMin.applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), placeholderZero = true)
        fxMoveSpeedMax.enableWhen(isEdit)
        fxMoveSpeedMax.bind(model.moveSpeedMax as StringProperty)
        fxMoveSpeedMax.applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), placeholderZero = true)
        fxMoveSpeedMinMaxSymbol.text = CentiMeterPerMinute.symbol

        btnHeatInputCalcInfo.helpPopup(contentsRoot, messages["W_TP_01991_01"], HelpRepository.wcm("Welding_HeatIputCalculation"),
                0, 400)

        // Auto-calc needs both edit mode and the input checks in enableAutoCalc.
        btnHeatInputAutoCalc.enableWhen(isEdit.and(enableAutoCalc))
        btnHeatInputAutoCalc.touchArm()
        btnHeatInputAutoCalc.actionFx(heatInputAutoCalcAction())

        fxHeatInputCalcResult.bind(model.heatInputCalcResult as StringProperty)

        fxHeatInputCalcResultSymbol.text = KilojoulesPerCentiMeter.symbol

        infoImage.infoImageView(HelpRepository.wcm("infoAnalogWeldingCondition"))

        btnCategoryInfo.helpPopup(
                contentsRoot,
                messages["W_TP_00108_01"],
                HelpRepository.wcm("WeldingConditionCategoryInfo"),
                0, 900)

        // 溶接条件設定立ち上がり
        fxWFSpeedStart.enableWhen(isEdit)
        // Start and end values for wire-feed speed and voltage are positive integers capped at
        // 200.
        fxWFSpeedStart.bind(model.wfSpeedStart)
        fxWFSpeedStart.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        fxWFSpeedEnd.enableWhen(isEdit)
        fxWFSpeedEnd.bind(model.wfSpeedEnd)
        fxWFSpeedEnd.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))

        fxVoltageStart.enableWhen(isEdit)
        fxVoltageStart.bind(model.voltageStart)
        fxVoltageStart.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        fxVoltageEnd.enableWhen(isEdit)
        fxVoltageEnd.bind(model.voltageEnd)
        fxVoltageEnd.applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))

        fxGasFlowTimeStart.enableWhen(isEdit)
        fxGasFlowTimeStart.bind(model.gasFlowTimeStart)
        // Gas-flow and condition times take two decimal places, capped at 2.0.
        fxGasFlowTimeStart.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        fxGasFlowTimeEnd.enableWhen(isEdit)
        fxGasFlowTimeEnd.bind(model.gasFlowTimeEnd)
        fxGasFlowTimeEnd.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))

        fxConditionTimeStart.enableWhen(isEdit)
        fxConditionTimeStart.bind(model.conditionTimeStart)
        fxConditionTimeStart.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        fxConditionTimeEnd.enableWhen(isEdit)
        fxConditionTimeEnd.bind(model.conditionTimeEnd)
        fxConditionTimeEnd.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))

        fxConditionChangeStart.enableWhen(isEdit)
        fxConditionChangeStart.bind(model.conditionTimeChangeStart)
        fxConditionChangeStart.applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))

        fxUserDescription.enableWhen(isEdit)
        fxUserDescription.bind(model.userDescription)

        btnCancel.touchArm()
        btnCancel.actionFx(cancelAction())

        // Save-as and Save are shown only in edit mode. Their enabled state comes from canSaveAs
        // and canSave.
        btnSaveAs.enableWhen(canSaveAs)
        btnSaveAs.toggleWhen(isEdit)
        btnSaveAs.touchArm()
        btnSaveAs.actionFx(saveAsAction())

        btnSave.enableWhen(canSave)
        btnSave.toggleWhen(isEdit)
        btnSave.touchArm()
        btnSave.actionFx(saveAction())
    }

}
