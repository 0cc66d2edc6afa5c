/*
 * Shows and edits one analog welding condition in a popup and reports the outcome to its opener
 * through channel. The constructor arguments drive init: it starts loading with machineId, itemId
 * and isNew, binds every FXML field to a string property of AnalogConditionSettingViewModel,
 * limits what can be typed, and connects the buttons to their handlers. Heat input is derived from
 * the voltage, expected current and travel speed targets by heatInputCalc. The autoCalc*
 * properties keep the inputs of the last calculation, and enableAutoCalc compares them with the
 * model so that a changed target reopens the calculation. validate reads the model and refuses a
 * save while that calculation is outstanding.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.unit.extensions.CentiMeterPerMinute
import dra.engine.unit.extensions.KilojoulesPerCentiMeter
import dra.engine.unit.extensions.MeterPerMinute
import dra.engine.unit.extensions.UnitField
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import kotlin.Pair
import kotlinx.coroutines.channels.SendChannel
import dra.common.template
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.fx.fx
import kotlin.math.roundToInt
import tornadofx.get
import dra.engine.unit.extensions.styleClass
import tornadofx.eq
import dra.common.textfield.applyPositiveIntegerAndNullPlaceField
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.textfield.applyPositiveTwoDecimalPlaceField
import dra.common.textfield.applyTextFieldLimit
import dra.common.view.fxml2
import dra.engine.HelpRepository
import dra.engine.helpPopup
import dra.engine.infoImageView
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.enableWhen
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.toggleWhen
import dra.fx.touchArm
import javafx.beans.property.StringProperty
import javafx.scene.layout.Pane
import tornadofx.FX
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.isDirty
import tornadofx.toProperty

/**
 * The constructor arguments are used only while the popup is built; isNew seeds isEdit and is also
 * captured by canSaveAs and canSave, while hasError is read directly by canSave.
 */
@Suppress("LocalVariableName", "MemberVisibilityCanPrivate")
class AnalogWeldingConditionSettingPopup(
    // Result channel handed in by the opener of the popup
    internal val channel: SendChannel<Pair<PopupResult, UUID?>>,
    machineId: UUID, itemId: UUID, isNew: Boolean, hasError: Boolean
) : BaseFragment() {
    /**
     * The fxid delegates below look up nodes in this loaded root by property name, so each
     * property name must match an fx:id in the layout.
     */
    override val root by fxml<Parent>()

    /**
     * Passed to the model and read by renameConditionName to list the children of the work cell
     * manager.
     */
    private val io: IoController by di()

    /**
     * Shared with the model, which shows the warnings raised in validate.
     */
    internal val popupView = find<PopupView>()

    internal val loading: LoadingView by inject()

    private val contentsRoot by fxid<AnchorPane>()

    private val btnDelete by fxid<Button>()

    private val fxConditionName by fxid<TextField>()
    private val btnEdit by fxid<Button>()
    private val btnMachineLimits by fxid<Button>()

    private val fxVoltageTarget by fxid<TextField>()
    private val fxVoltageMin by fxid<TextField>()
    private val fxVoltageMax by fxid<TextField>()
    private val fxWFSpeedTarget by fxidUnitTextField<MeterPerMinute>()
    private val fxWFSpeedTargetSymbol by fxid<Label>()
    private val fxWFSpeedMin by fxidUnitTextField<MeterPerMinute>()
    private val fxWFSpeedMax by fxidUnitTextField<MeterPerMinute>()
    private val fxWFSpeedMinMaxSymbol by fxid<Label>()

    private val fxExpCurrentTarget by fxid<TextField>()
    private val fxMoveSpeedTarget by fxidUnitTextField<CentiMeterPerMinute>()
    private val fxMoveSpeedTargetSymbol by fxid<Label>()
    private val fxMoveSpeedMin by fxidUnitTextField<CentiMeterPerMinute>()
    private val fxMoveSpeedMax by fxidUnitTextField<CentiMeterPerMinute>()
    private val fxMoveSpeedMinMaxSymbol by fxid<Label>()

    private val btnHeatInputCalcInfo by fxid<Button>()
    private val btnHeatInputAutoCalc by fxid<Button>()
    private val fxHeatInputCalcResult by fxidUnitTextField<KilojoulesPerCentiMeter>()
    private val fxHeatInputCalcResultSymbol by fxid<Label>()

    private val infoImage by fxid<ImageView>()
    private val btnCategoryInfo by fxid<Button>()
    private val fxWFSpeedStart by fxid<TextField>()
    private val fxWFSpeedEnd by fxid<TextField>()
    private val fxVoltageStart by fxid<TextField>()
    private val fxVoltageEnd by fxid<TextField>()
    private val fxGasFlowTimeStart by fxid<TextField>()
    private val fxGasFlowTimeEnd by fxid<TextField>()
    private val fxConditionTimeStart by fxid<TextField>()
    private val fxConditionTimeEnd by fxid<TextField>()
    private val fxConditionChangeStart by fxid<TextField>()

    private val fxUserDescription by fxid<TextArea>()
    private val btnCancel by fxid<Button>()
    private val btnSaveAs by fxid<Button>()
    private val btnSave by fxid<Button>()

    /**
     * Declared after io and popupView because properties initialize in declaration order and both
     * are handed to the model here.
     */
    internal val model = AnalogConditionSettingViewModel(io, popupView)

    /**
     * A new item opens in edit mode; an existing one opens read-only, and btnEdit is enabled only
     * while this is false.
     */
    internal val isEdit = SimpleBooleanProperty(isNew)
    internal val hasErrorItem = SimpleBooleanProperty(hasError)
    /**
     * Bounds for the input limits on the voltage target; setMinMaxValues replaces them, and the
     * wire feed speed pair below, from the model's min and max values.
     */
    private val voltageTargetMin = SimpleObjectProperty(0.0)
    private val voltageTargetMax = SimpleObjectProperty(1000.0)
    private val wfSpeedTargetMin = SimpleObjectProperty(0.0)
    private val wfSpeedTargetMax = SimpleObjectProperty(1000.0)
    /**
     * The expected current bounds are never reassigned, so that field stays limited to 0 to 600.
     */
    private val expCurrentTargetMin = SimpleObjectProperty(0.0)
    private val expCurrentTargetMax = SimpleObjectProperty(600.0)
    private val autoCalcVoltageTarget = SimpleStringProperty("3.0")
    private val autoCalcExpCurrentTarget = SimpleStringProperty("0.0")
    private val autoCalcMoveSpeedTarget = SimpleStringProperty("30.0")
    /**
     * False while a calculation is in progress or has stopped on a warning, and set to false by
     * init for new items; true only after heatInputCalc passes its checks.
     */
    private val autoCalcDone = SimpleBooleanProperty(true)

    // Auto calculation is offered when all targets are filled in and they differ from the
    // last calculated inputs, or no calculated result is held yet.
    private val enableAutoCalc =
        booleanBinding(
            model.voltageTarget, model.expCurrentTarget, model.moveSpeedTarget, model.heatInputCalcResult, autoCalcDone
        ) {
            // Targets are compared as numbers, so "20" and "20.0" count as unchanged; with voltage
            // "20" against a stored "3.0" the second branch yields true.
            when {
                model.voltageTarget.value.isNullOrBlank() || model.expCurrentTarget.value.isNullOrBlank() || model.moveSpeedTarget.value.isNullOrBlank() -> false
                model.voltageTarget.value.toDouble() != autoCalcVoltageTarget.value.toDouble() -> true
                model.expCurrentTarget.value.toDouble() != autoCalcExpCurrentTarget.value.toDouble() -> true
                model.moveSpeedTarget.value.toDouble() != autoCalcMoveSpeedTarget.value.toDouble() -> true
                // Even with unchanged inputs, a missing result or an unfinished calculation keeps
                // the button enabled.
                model.heatInputCalcResult.value.isNullOrBlank() || !autoCalcDone.value -> true
                else -> false
            }
        }

    /**
     * Only an existing item whose name has been changed can be saved under a new name; isNew is a
     * constant captured from the constructor, so it is not a dependency.
     */
    private val canSaveAs =
        booleanBinding(model.dirtyProperties) {
            model.conditionName.isDirty && !isNew
        }

    /**
     * Trace for an existing item without an error: only voltage changed gives dirty true and name
     * clean, so the first false branch is skipped and the result equals canDelete; a changed name
     * gives false, leaving Save As; nothing changed gives false.
     */
    private val canSave =
        booleanBinding(model.dirty, isEdit, model.canDelete) {
            when {
                // A new item can always be saved; validate still runs its checks.
                isNew -> true
                (!model.dirty.value || model.conditionName.isDirty) && !(isEdit.value && hasError) -> false
                model.canDelete.value -> true
                else -> false
            }
        }



    /**
     * The same node as fxMoveSpeedTarget, resolved on first access.
     */
    private val fxWeldingSpeedTarget by lazy { fxMoveSpeedTarget }

    private val fxHeatInputTarget by fxid<TextField>()

    /**
     * channel.send suspends, so it runs inside an fx block; the CANCEL result carries no item id.
     */
    internal fun closePopup() {
        fx { channel.send(Pair(PopupResult.CANCEL, null)) }
    }

    /**
     * Same effect as closePopup, exposed publicly.
     */
    fun forceClose() {
        closePopup()
    }


    /**
     * Builds message arguments: the localized label for the named field followed by the receiver
     * text; an unknown field name yields an empty array.
     */
    @Suppress("unused")
    fun String.lengthErrMsgArg(field: String): Array<String> =
        when (field) {
            "voltage" -> arrayOf(messages["W_TP_00941_01"], this)
            "wfSpeed" -> arrayOf(messages["W_TP_00977_01"], this)
            "conditionName" -> arrayOf(messages["W_TP_00805_01"], this)
            "description" -> arrayOf(messages["W_TP_00984_01"], this)
            else -> arrayOf()
        }

    /**
     * Same shape as lengthErrMsgArg for pattern messages, choosing the label from the field name
     * alone.
     */
    @Suppress("SameParameterValue")

    fun String.patternErrMsgArg(field: String, patt: String): Array<String> =
        when (field) {
            "expCurrent" -> arrayOf(messages["W_TP_00963_01"], this)
            "holdingLevel" -> arrayOf(messages["W_TP_00970_01"], this)
            "conditionName" -> arrayOf(messages["W_COM_01426_01"], this)
            "description" -> arrayOf(messages["W_COM_00367_01"], this)
            else -> arrayOf()
        }

    /**
     * Recording these inputs turns enableAutoCalc false until one of the three targets differs
     * numerically again.
     */
    internal fun setAutoCalcValues() {
        autoCalcVoltageTarget.value = model.voltageTarget.value
        autoCalcExpCurrentTarget.value = model.expCurrentTarget.value
        autoCalcMoveSpeedTarget.value = model.moveSpeedTarget.value
    }

    /**
     * Returns the heat input as text, or "" after showing a warning. Example: voltage 20, current
     * 200, speed 30 gives 60·20·200 = 240000, /30 = 8000, /1000 = 8.0, ×100 = 800, so "8.0";
     * voltage 22.5, current 180, speed 35 gives 694.28… rounded to 694, so "6.94".
     */
    internal fun heatInputCalc(voltage: String, current: String, speed: String,): String{
        // Cleared first, so any early return below leaves autoCalcDone false and the auto
        // calculation button stays enabled.
        autoCalcDone.value = false
        if(fxVoltageTarget.text.isNullOrEmpty()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_00941_01"] + " " + messages["W_TP_00817_01"]]) }
            return ""
        }
        if(fxExpCurrentTarget.text.isNullOrEmpty()) {
            fx { popupView.warningMessage(template["MSG_WORKCELL_VAL_149", messages["W_TP_02241_01"] + " " + messages["W_TP_00817_01"]]) }
            return ""
        }
        // A zero travel speed would divide by zero, so it is rejected with a warning instead.
        if(speed.toDouble() == 0.0){
            fx { popupView.warningMessage(template["MSG_COM_VAL_012",messages["W_TP_02243_01"]]) }
            return ""
        }
        // The inputs are recorded and the flag set only once all checks have passed.
        setAutoCalcValues()
        autoCalcDone.value = true

        // Heat input in kJ, rounded to two decimal places
        val heatInputRoundConst = 100
        // Volts times amps gives joules per second; 60 times that over a speed in cm per minute
        // gives joules per cm, and dividing by 1000 gives the kJ per cm shown by the result
        // symbol.
        val minuteStdConst = 60.0
        val heatInputStdConst = 1000.0
        val valOfHeatInput =
            ((((minuteStdConst * voltage.toDouble() * current.toDouble()) / speed.toDouble()) / heatInputStdConst) * heatInputRoundConst).roundToInt()
        // Dividing the rounded integer by 100.0 restores two decimals; Double.toString drops
        // trailing zeros, so 800 becomes "8.0", not "8.00".
        return (valOfHeatInput / heatInputRoundConst.toDouble()).toString()
    }

    /**
     * When the model reports canDelete the name is left as it is; otherwise a "(n)" suffix is
     * always appended, even if the bare name is unused, with n starting at 1.
     */
    suspend fun renameConditionName() {
        val isModify = model.canDelete.value
        if (isModify) return
        var cntSameNameItem = 1
        val weldingConditionItem =
            io.engine.workCellManager.childAll().filterIsInstance<AnalogWeldingConditionItem>()
        var conditionNameRename = model.conditionName.value + "(" + cntSameNameItem + ")"
        var hasSameName = true
        // The scan repeats after any change because the new candidate may match an item seen
        // earlier. Example: with items "A(2)" and "A(1)" in that order, the first pass moves A(1)
        // to A(2) but has already passed "A(2)"; the second pass moves it to A(3), and the third
        // finds no clash.
        while (hasSameName) {
            hasSameName = false
            for (item in weldingConditionItem) {
                if (item.name == conditionNameRename) {
                    conditionNameRename =
                        model.conditionName.value + "(" + ++cntSameNameItem + ")"
                    hasSameName = true
                }
            }
        }
        model.conditionName.value = conditionNameRename
    }

    internal fun setMinMaxValues(){
        voltageTargetMin.value = model.voltageMin.value.toDouble()
        voltageTargetMax.value = model.voltageMax.value.toDouble()
        wfSpeedTargetMin.value = model.wfSpeedMin.value.toDouble()
        wfSpeedTargetMax.value = model.wfSpeedMax.value.toDouble()
    }

    /**
     * validation check
     */
    internal suspend fun validate():Boolean {
        if(model.voltageTarget.value.isNullOrBlank()
                || model.voltageMin.value.isNullOrBlank()
                || model.voltageMax.value.isNullOrBlank()
                || model.wfSpeedTarget.value.isNullOrBlank()
                || model.wfSpeedMin.value.isNullOrBlank()
                || model.wfSpeedMax.value.isNullOrBlank()
                || model.moveSpeedTarget.value.isNullOrBlank()
                || model.moveSpeedMin.value.isNullOrBlank()
        || model.moveSpeedMax.value.isNullOrBlank()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_097"])
            return false
        }
        // For voltage, wire feed speed and travel speed the target must be above zero and lie
        // within min..max; e.g. a target of 25 with min 10 and max 20 fails the max check.
        if (model.voltageTarget.value.toDouble() <= 0) {
            model.popupView.warningMessage(template["MSG_COM_VAL_012", model.messages["W_TP_00941_01"]])
            return false
        }
        if(model.voltageMin.value.toDouble() > model.voltageTarget.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_00941_01"]])
            return false
        }
        if(model.voltageMax.value.toDouble() < model.voltageTarget.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_00941_01"]])
            return false
        }
        if (model.wfSpeedTarget.value.toDouble() <= 0) {
            model.popupView.warningMessage(template["MSG_COM_VAL_012", model.messages["W_TP_02220_01"]])
            return false
        }
        if(model.wfSpeedMin.value.toDouble() > model.wfSpeedTarget.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02220_01"]])
            return false
        }
        if(model.wfSpeedMax.value.toDouble() < model.wfSpeedTarget.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02220_01"]])
            return false
        }
        // The expected current has no min or max field, so only its sign is checked.
        if (model.expCurrentTarget.value.toDouble() <= 0) {
            model.popupView.warningMessage(template["MSG_COM_VAL_012", model.messages["W_TP_02241_01"]])
            return false
        }
        if (model.moveSpeedTarget.value.toDouble() <= 0) {
            model.popupView.warningMessage(template["MSG_COM_VAL_012", model.messages["W_TP_02243_01"]])
            return false
        }
        if(model.moveSpeedMin.value.toDouble() > model.moveSpeedTarget.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02243_01"]])
            return false
        }
        if(model.moveSpeedMax.value.toDouble() < model.moveSpeedTarget.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02243_01"]])
            return false
        }
        // Only the travel speed min and max are editable, so only they are checked against each
        // other.
        if(model.moveSpeedMin.value.toDouble() > model.moveSpeedMax.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_151",model.messages["W_TP_02243_01"],model.messages["W_TP_00427_01"],model.messages["W_TP_00419_01"]])
            return false
        }
        // A heat input of "0.0" or "0" is rejected just like an empty one.
        model.heatInputCalcResult.value.let {
            when {
                // A blank result or a result whose numeric value is zero is rejected.
                it.isNullOrBlank() || it.toDoubleOrNull() == 0.0 -> {
                    model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149", model.messages["W_TP_01994_01"]])
                    return false
                }
            }
        }
        // A true value means a target changed since the last calculation or no calculation
        // finished, so the stored heat input is stale and must be recalculated before saving.
        if (enableAutoCalc.value) {
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_168"])
            return false
        }

        // The start and end fields are checked only after the main values and the heat input have
        // passed.
        if(model.wfSpeedStart.value.isNullOrBlank()
                || model.wfSpeedEnd.value.isNullOrBlank()
                || model.voltageStart.value.isNullOrBlank()
                || model.voltageEnd.value.isNullOrBlank()
                || model.gasFlowTimeStart.value.isNullOrBlank()
                || model.gasFlowTimeEnd.value.isNullOrBlank()
                || model.conditionTimeStart.value.isNullOrBlank()
                || model.conditionTimeEnd.value.isNullOrBlank()
                || model.conditionTimeChangeStart.value.isNullOrBlank()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_097"])
            return false
        }
        // Start and end values are percentages of the target, and the scaled value must stay
        // within min..max. Example: target 10 with start 120 gives 12, rejected when max is 11;
        // end 10 gives 1.0, rejected when min is 2.
        if(model.wfSpeedMin.value.toDouble() > model.wfSpeedTarget.value.toDouble()*model.wfSpeedStart.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02244_01"]])
            return false
        }
        if(model.wfSpeedMax.value.toDouble() < model.wfSpeedTarget.value.toDouble()*model.wfSpeedStart.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02244_01"]])
            return false
        }
        if(model.wfSpeedMin.value.toDouble() > model.wfSpeedTarget.value.toDouble()*model.wfSpeedEnd.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02244_01"]])
            return false
        }
        if(model.wfSpeedMax.value.toDouble() < model.wfSpeedTarget.value.toDouble()*model.wfSpeedEnd.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02244_01"]])
            return false
        }
        // The same percentage rule as above, applied to voltage with voltageStart and voltageEnd.
        if(model.voltageMin.value.toDouble() > model.voltageTarget.value.toDouble()*model.voltageStart.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02245_01"]])
            return false
        }
        if(model.voltageMax.value.toDouble() < model.voltageTarget.value.toDouble()*model.voltageStart.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02245_01"]])
            return false
        }
        if(model.voltageMin.value.toDouble() > model.voltageTarget.value.toDouble()*model.voltageEnd.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02245_01"]])
            return false
        }
        if(model.voltageMax.value.toDouble() < model.voltageTarget.value.toDouble()*model.voltageEnd.value.toDouble()/100){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149",model.messages["W_TP_02245_01"]])
            return false
        }
        // Reached only when every rule above has passed.
        return true
    }

    /**
     *  condition 입력 컴포넌트에서 enable된 스타일을 기본 스타일로 바꿈
     */
    internal fun removeEnabledStyle() {
        // Called from init for new items only. The unit fields use the styleClass() function from
        // the unit extensions, while plain TextFields use the styleClass property. The read-only
        // min and max fields and the description are not touched.
        fxConditionName.styleClass.remove("enabled")
        fxVoltageTarget.styleClass.remove("enabled")
        fxWFSpeedTarget.styleClass().remove("enabled")
        fxExpCurrentTarget.styleClass.remove("enabled")
        fxMoveSpeedTarget.styleClass().remove("enabled")
        fxMoveSpeedMin.styleClass().remove("enabled")
        fxMoveSpeedMax.styleClass().remove("enabled")
        fxWFSpeedStart.styleClass.remove("enabled")
        fxWFSpeedEnd.styleClass.remove("enabled")
        fxVoltageStart.styleClass.remove("enabled")
        fxVoltageEnd.styleClass.remove("enabled")
        fxGasFlowTimeStart.styleClass.remove("enabled")
        fxGasFlowTimeEnd.styleClass.remove("enabled")
        fxConditionTimeStart.styleClass.remove("enabled")
        fxConditionTimeEnd.styleClass.remove("enabled")
        fxConditionChangeStart.styleClass.remove("enabled")
    }

    /**
     * Runs after all property initializers, so the model, the bounds and the bindings used below
     * already exist.
     */
    init {
        fx { analogWeldingConditionSettingPopupLoading(machineId, itemId, isNew) }

        // With autoCalcDone false, enableAutoCalc stays true, so a new item needs a heat input
        // calculation before validate can pass.
        if (isNew) {
            removeEnabledStyle()
            autoCalcDone.value = false
        }

        // Shown only while editing an item for which the model reports canDelete; the handler
        // object receives this popup and itemId.
        with(btnDelete) {
            toggleWhen(isEdit.and(model.canDelete))
            touchArm()
            actionFx { AnalogWeldingConditionSettingPopupWithLambda1(this@AnalogWeldingConditionSettingPopup, itemId)(it) }
        }

        // Editable only in edit mode, with the name capped at 50 characters.
        with(fxConditionName) {
            enableWhen(isEdit)
            bind(model.conditionName)
            applyTextFieldLimit(50)
        }

        // Enabled only while the popup is not in edit mode.
        with(btnEdit) {
            enableWhen(isEdit.not())
            touchArm()
            actionFx { reloadOrRenameConditionItem(it, machineId, itemId) }
        }

        with(btnMachineLimits) {
            helpPopup(contentsRoot, messages["W_TP_02531_01"], HelpRepository.wcm("WeldingMachineLimits"))
        }

        // One decimal place, within voltageTargetMin..voltageTargetMax, which setMinMaxValues can
        // change after load.
        with(fxVoltageTarget) {
            enableWhen(isEdit)
            bind(model.voltageTarget)
            applyPositiveOneDecimalPlaceField(voltageTargetMin, voltageTargetMax)
        }
        // The min and max display fields are never enabled, so their values come only from the
        // model.
        with(fxVoltageMin) {
            enableWhen(false.toProperty())
            bind(model.voltageMin)
            applyPositiveOneDecimalPlaceField()
        }
        with(fxVoltageMax) {
            enableWhen(false.toProperty())
            bind(model.voltageMax)
            applyPositiveOneDecimalPlaceField()
        }
        // Three decimal places within the wire feed speed bounds; allowNull lets the field be
        // empty while typing, which validate later rejects.
        with(fxWFSpeedTarget) {
            enableWhen(isEdit)
            bind(model.wfSpeedTarget as StringProperty)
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

        // One decimal place within the fixed 0 to 600 bounds.
        with(fxExpCurrentTarget) {
            enableWhen(isEdit)
            bind(model.expCurrentTarget)
            applyPositiveOneDecimalPlaceField(expCurrentTargetMin, expCurrentTargetMax)
        }

        // Unlike the voltage and wire feed speed limits, the travel speed min and max are
        // editable; all three travel speed fields are capped at 100 with three decimals.
        with(fxMoveSpeedTarget) {
            enableWhen(isEdit)
            bind(model.moveSpeedTarget as StringProperty)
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

        // Enabled only in edit mode and while enableAutoCalc holds, so a click with unchanged
        // inputs is not possible.
        with(btnHeatInputAutoCalc) {
            enableWhen(isEdit.and(enableAutoCalc))
            touchArm()
            actionFx { calcHeatInputOrWarn(it) }
        }
        // Bound to the model result, which validate requires to be present and non-zero.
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
        // Start and end percentages accept integers up to 200 and may be left empty here; validate
        // requires them before saving.
        with(fxWFSpeedStart) {
            enableWhen(isEdit)
            bind(model.wfSpeedStart)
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
        // The gas flow and condition times accept two decimal places up to 2.0.
        with(fxGasFlowTimeStart) {
            enableWhen(isEdit)
            bind(model.gasFlowTimeStart)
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
        // The description has no length limit or filter here.
        with(fxUserDescription) {
            enableWhen(isEdit)
            bind(model.userDescription)
        }
        // Cancel is not tied to edit mode.
        with(btnCancel) {
            touchArm()
            actionFx { closeConditionPopup(it) }
        }
        // Shown in edit mode and enabled only by canSaveAs; it needs only machineId, since it
        // creates a new item.
        with(btnSaveAs) {
            enableWhen(canSaveAs)
            toggleWhen(isEdit)
            touchArm()
            actionFx { saveAsNewItem(it, machineId) }
        }
        // Shown in edit mode and enabled by canSave; isNew is passed to the handler together with
        // both ids.
        with(btnSave) {
            enableWhen(canSave)
            toggleWhen(isEdit)
            touchArm()
            actionFx { saveItemAndClose(it, machineId, itemId, isNew) }
        }
    }
}
