package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.textfield.applyPositiveIntegerAndNullPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.textfield.applyPositiveTwoDecimalPlaceField
import dra.common.textfield.applyTextFieldLimit
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.toggleWhen
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.beans.property.StringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.Pane
import kotlinx.coroutines.channels.SendChannel
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.isDirty
import tornadofx.toProperty
import kotlin.Pair

class AnalogWeldingConditionSettingPopup(
    channel: SendChannel<Pair<PopupResult, UUID>>,
    machineId: UUID,
    itemId: UUID,
    isNew: Boolean,
    hasError: Boolean
) : BaseFragment() {

    private val channel: SendChannel<Pair<PopupResult, UUID>> = channel

    override val root: Parent by fxml2("/fxml/workcellmanager/PeripheralWeldingConditionView.fxml")
    private val io: WorkcellManagerIO by inject()
    val popupView = find<PopupView>(FX.defaultScope)
    private val loading: LoadingView by inject()

    private val contentsRoot: Pane by fxid()
    private val btnDelete: Button by fxid()
    private val fxConditionName: TextField by fxid()
    private val btnEdit: Button by fxid()
    private val btnMachineLimits: Button by fxid()
    private val fxVoltageTarget: TextField by fxid()
    private val fxVoltageMin: TextField by fxid()
    private val fxVoltageMax: TextField by fxid()
    private val fxWFSpeedTarget: UnitField by fxidUnitTextField(MeterPerMinute)
    private val fxWFSpeedTargetSymbol: Label by fxid()
    private val fxWFSpeedMin: UnitField by fxidUnitTextField(MeterPerMinute)
    private val fxWFSpeedMax: UnitField by fxidUnitTextField(MeterPerMinute)
    private val fxWFSpeedMinMaxSymbol: Label by fxid()
    private val fxExpCurrentTarget: TextField by fxid()
    private val fxMoveSpeedTarget: UnitField by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedTargetSymbol: Label by fxid()
    private val fxMoveSpeedMin: UnitField by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedMax: UnitField by fxidUnitTextField(CentiMeterPerMinute)
    private val fxMoveSpeedMinMaxSymbol: Label by fxid()
    private val btnHeatInputCalcInfo: Button by fxid()
    private val btnHeatInputAutoCalc: Button by fxid()
    private val fxHeatInputCalcResult: UnitField by fxidUnitTextField(KilojoulesPerCentiMeter)
    private val fxHeatInputCalcResultSymbol: Label by fxid()
    private val infoImage: ImageView by fxid()
    private val btnCategoryInfo: Button by fxid()
    private val fxWFSpeedStart: TextField by fxid()
    private val fxWFSpeedEnd: TextField by fxid()
    private val fxVoltageStart: TextField by fxid()
    private val fxVoltageEnd: TextField by fxid()
    private val fxGasFlowTimeStart: TextField by fxid()
    private val fxGasFlowTimeEnd: TextField by fxid()
    private val fxConditionTimeStart: TextField by fxid()
    private val fxConditionTimeEnd: TextField by fxid()
    private val fxConditionChangeStart: TextField by fxid()
    private val fxUserDescription: TextArea by fxid()
    private val btnCancel: Button by fxid()
    private val btnSaveAs: Button by fxid()
    private val btnSave: Button by fxid()

    val model = AnalogConditionSettingViewModel()
    /**
     * New items open directly in edit mode; existing ones stay read-only until Edit is pressed.
     */
    val isEdit = SimpleBooleanProperty(isNew)
    val hasErrorItem = SimpleBooleanProperty(hasError)
    private val voltageTargetMin = SimpleObjectProperty(0.0)
    private val voltageTargetMax = SimpleObjectProperty(1000.0)
    private val wfSpeedTargetMin = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMax = SimpleObjectProperty(1000.0)
    private val expCurrentTargetMin = SimpleObjectProperty(0.0)
    private val expCurrentTargetMax = SimpleObjectProperty(600.0)
    private val autoCalcVoltageTarget = SimpleStringProperty("3.0")
    private val autoCalcExpCurrentTarget = SimpleStringProperty("0.0")
    private val autoCalcMoveSpeedTarget = SimpleStringProperty("30.0")
    /**
     * An existing item is taken to hold a valid heat input result already; init clears this for
     * new items.
     */
    private val autoCalcDone = SimpleBooleanProperty(true)

    // Auto calculation is offered when all targets are filled in and they differ from the
    // last calculated inputs, or no calculated result is held yet.
    private val enableAutoCalc =
        booleanBinding(
            model.voltageTarget, model.expCurrentTarget, model.moveSpeedTarget, model.heatInputCalcResult, autoCalcDone
        ) {
            when {
                model.voltageTarget.value.isNullOrBlank() || model.expCurrentTarget.value.isNullOrBlank() || model.moveSpeedTarget.value.isNullOrBlank() -> false
                model.voltageTarget.value.toDouble() != autoCalcVoltageTarget.value.toDouble() -> true
                model.expCurrentTarget.value.toDouble() != autoCalcExpCurrentTarget.value.toDouble() -> true
                model.moveSpeedTarget.value.toDouble() != autoCalcMoveSpeedTarget.value.toDouble() -> true
                // Reached only when all three targets equal the last calculated inputs.
                // Calculation is then still offered if no result is held or autoCalcDone is false,
                // as it is for a new item.
                model.heatInputCalcResult.value.isNullOrBlank() || !autoCalcDone.value -> true
                else -> false
            }
        }

    /**
     * Save As is offered only for an existing item whose name was changed, so a renamed copy is
     * stored as a separate entry.
     */
    private val canSaveAs =
        booleanBinding(model.dirtyProperties) {
            model.conditionName.isDirty && !isNew
        }

    private val canSave =
        booleanBinding(model.dirty, isEdit, model.canDelete) {
            // Branch order matters: a new item can always be saved. For an existing one, an
            // unchanged model or a changed name blocks Save, unless the item is in edit mode and
            // was opened with an error. Past that, saving also requires canDelete.
            when {
                isNew -> true
                (!model.dirty.value || model.conditionName.isDirty) && !(isEdit.value && hasError) -> false
                model.canDelete.value -> true
                else -> false
            }
        }

    init {
        fx(initialLoad(machineId, itemId, isNew))

        // A new item has no heat input result yet, so autoCalcDone is cleared to keep the
        // auto-calc button available once the targets are filled in.
        if (isNew) {
            removeEnabledStyle()
            autoCalcDone.value = false
        }

        with(btnDelete) {
            // Delete is shown only in edit mode and only when the model allows deletion.
            toggleWhen(isEdit.and(model.canDelete))
            touchArm()
            actionFx(deleteAction(this@AnalogWeldingConditionSettingPopup, itemId))
        }

        with(fxConditionName) {
            enableWhen(isEdit)
            bind(model.conditionName)
            // Condition names are limited to 50 characters.
            applyTextFieldLimit(50)
        }

        with(btnEdit) {
            enableWhen(isEdit.not())
            touchArm()
            actionFx(editAction(this@AnalogWeldingConditionSettingPopup, machineId, itemId))
        }

        with(btnMachineLimits) {
            helpPopup(contentsRoot, messages["W_TP_02531_01"], HelpRepository.wcm("WeldingMachineLimits"))
        }

        with(fxVoltageTarget) {
            enableWhen(isEdit)
            bind(model.voltageTarget)
            // Voltage target is limited to 0.0–1000.0 with one decimal place.
            applyPositiveOneDecimalPlaceField(voltageTargetMin, voltageTargetMax)
        }
        with(fxVoltageMin) {
            // Voltage min and max are display-only and never editable, even in edit mode.
            enableWhen(false.toProperty())
            bind(model.voltageMin)
            applyPositiveOneDecimalPlaceField()
        }
        with(fxVoltageMax) {
            enableWhen(false.toProperty())
            bind(model.voltageMax)
            applyPositiveOneDecimalPlaceField()
        }
        with(fxWFSpeedTarget) {
            enableWhen(isEdit)
            // The cast selects the StringProperty overload of bind and throws ClassCastException
            // if the model property is not a StringProperty.
            bind(model.wfSpeedTarget as StringProperty)
            // Wire feed speed target accepts up to three decimals in the range 0.0–1000.0 and may
            // be left empty.
            applyThreeDecimalPlaceField(wfSpeedTargetMin, wfSpeedTargetMax, allowNull = true)
        }
        fxWFSpeedTargetSymbol.text = MeterPerMinute.symbol

        with(fxWFSpeedMin) {
            enableWhen(false.toProperty())
            bind(model.wfSpeedMin as StringProperty)
        }
        with(fxWFSpeedMax) {
            enableWhen(false.toProperty())
            bind(model.wfSpeedMax as StringProperty)
        }
        fxWFSpeedMinMaxSymbol.text = MeterPerMinute.symbol

        with(fxExpCurrentTarget) {
            enableWhen(isEdit)
            bind(model.expCurrentTarget)
            // Expected current target is limited to 0.0–600.0 with one decimal place.
            applyPositiveOneDecimalPlaceField(expCurrentTargetMin, expCurrentTargetMax)
        }

        with(fxMoveSpeedTarget) {
            enableWhen(isEdit)
            bind(model.moveSpeedTarget as StringProperty)
            // Move speed target, min and max share a maximum of 100.0 and may be left empty.
            applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), allowNull = true)
        }
        fxMoveSpeedTargetSymbol.text = CentiMeterPerMinute.symbol

        with(fxMoveSpeedMin) {
            enableWhen(isEdit)
            bind(model.moveSpeedMin as StringProperty)
            applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), allowNull = true)
        }
        with(fxMoveSpeedMax) {
            enableWhen(isEdit)
            bind(model.moveSpeedMax as StringProperty)
            applyThreeDecimalPlaceField(max = SimpleObjectProperty(100.0), allowNull = true)
        }
        fxMoveSpeedMinMaxSymbol.text = CentiMeterPerMinute.symbol

        with(btnHeatInputCalcInfo) {
            helpPopup(contentsRoot, messages["W_TP_01991_01"], HelpRepository.wcm("Welding_HeatIputCalculation"), 0, 400)
        }

        with(btnHeatInputAutoCalc) {
            // Auto-calc needs both edit mode and enableAutoCalc, so a read-only item never
            // recalculates.
            enableWhen(isEdit.and(enableAutoCalc))
            touchArm()
            actionFx(heatInputAutoCalcAction(this@AnalogWeldingConditionSettingPopup))
        }
        with(fxHeatInputCalcResult) {
            bind(model.heatInputCalcResult as StringProperty)
        }
        fxHeatInputCalcResultSymbol.text = KilojoulesPerCentiMeter.symbol

        with(infoImage) {
            infoImageView(HelpRepository.wcm("infoAnalogWeldingCondition"))
        }
        with(btnCategoryInfo) {
            helpPopup(contentsRoot, messages["W_TP_00108_01"], HelpRepository.wcm("WeldingConditionCategoryInfo"), 0, 900)
        }
        with(fxWFSpeedStart) {
            enableWhen(isEdit)
            bind(model.wfSpeedStart)
            // Start/end wire feed speed and voltage take whole numbers up to 200 and may be empty.
            applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        }
        with(fxWFSpeedEnd) {
            enableWhen(isEdit)
            bind(model.wfSpeedEnd)
            applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        }
        with(fxVoltageStart) {
            enableWhen(isEdit)
            bind(model.voltageStart)
            applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        }
        with(fxVoltageEnd) {
            enableWhen(isEdit)
            bind(model.voltageEnd)
            applyPositiveIntegerAndNullPlaceField(max = SimpleObjectProperty(200.0))
        }
        with(fxGasFlowTimeStart) {
            enableWhen(isEdit)
            bind(model.gasFlowTimeStart)
            // Gas flow and condition times take up to two decimals with a maximum of 2.0.
            applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        }
        with(fxGasFlowTimeEnd) {
            enableWhen(isEdit)
            bind(model.gasFlowTimeEnd)
            applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        }
        with(fxConditionTimeStart) {
            enableWhen(isEdit)
            bind(model.conditionTimeStart)
            applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        }
        with(fxConditionTimeEnd) {
            enableWhen(isEdit)
            bind(model.conditionTimeEnd)
            applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        }
        with(fxConditionChangeStart) {
            enableWhen(isEdit)
            bind(model.conditionTimeChangeStart)
            applyPositiveTwoDecimalPlaceField(max = SimpleObjectProperty(2.0))
        }
        with(fxUserDescription) {
            enableWhen(isEdit)
            bind(model.userDescription)
        }
        with(btnCancel) {
            touchArm()
            actionFx(cancelAction(this@AnalogWeldingConditionSettingPopup))
        }
        with(btnSaveAs) {
            enableWhen(canSaveAs)
            // Save and Save As are visible only in edit mode; canSave and canSaveAs decide whether
            // they are enabled.
            toggleWhen(isEdit)
            touchArm()
            actionFx(saveAsAction(this@AnalogWeldingConditionSettingPopup, machineId))
        }
        with(btnSave) {
            enableWhen(canSave)
            toggleWhen(isEdit)
            touchArm()
            actionFx(saveAction(this@AnalogWeldingConditionSettingPopup, machineId, itemId, isNew))
        }
    }
}
