package dra.smartcontroller.view.workcellmanager.items.welding

import dra.common.template
import dra.common.view.PopupView
import dra.engine.unit.extensions.styleClass
import dra.fx.view.BaseFragment
import java.util.UUID
import javafx.beans.binding.BooleanBinding
import kotlinx.coroutines.channels.SendChannel
import tornadofx.eq
import tornadofx.get

/**
 * Popup fragment for an analog welding condition. validate() checks the model's text fields before
 * anything is accepted.
 */
class AnalogWeldingConditionSettingPopup(
    model: AnalogConditionSettingViewModel
)
    : BaseFragment("WorkcellManager", "TP-015", model, Resizable.LATERALLY) {

    private val popupView: PopupView = model.popupView

    private val model: AnalogConditionSettingViewModel = model

    val channel by param<SendChannel<Pair<PopupResult, UUID>>>()

    /*
    자동 계산 활성화 ( 변경 가능 fieldset 처리 )
    */
    private val enableAutoCalc: BooleanBinding = model.autoCalc.eq(true)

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
        // Checks run in a fixed order, and only the first failing one shows a warning before
        // returning false.
        if (model.voltageTarget.value.toDouble() <= 0) {
            model.popupView.warningMessage(template["MSG_COM_VAL_012", model.messages["W_TP_00941_01"]])
            return false
        }
        // Target must satisfy min <= target <= max. Equality on either side is accepted.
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
        // The message for this check names both bounds, so it uses a different template from the
        // per-field range warnings.
        if(model.moveSpeedMin.value.toDouble() > model.moveSpeedMax.value.toDouble()){
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_151",model.messages["W_TP_02243_01"],model.messages["W_TP_00427_01"],model.messages["W_TP_00419_01"]])
            return false
        }
        model.heatInputCalcResult.value.let {
            when {
                // A blank result or the exact text "0" is rejected. This is a string comparison,
                // so "0.0" passes.
                it.isNullOrBlank() || it == "0" -> {
                    model.popupView.warningMessage(template["MSG_WORKCELL_VAL_149", model.messages["W_TP_01994_01"]])
                    return false
                }
            }
        }
        // Validation fails whenever automatic calculation is still switched on, even if every
        // value above is in range.
        if (enableAutoCalc.value) {
            model.popupView.warningMessage(template["MSG_WORKCELL_VAL_168"])
            return false
        }

        // This second group of required fields is checked only after the main ranges, the heat
        // input and the auto-calc state have passed. Any blank field here gets the same generic
        // warning.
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
        // Start and end values are percentages of the target, and the scaled value must fall
        // inside [min, max]. For example, with wire-feed target 10, min 8, max 11 and start 120,
        // the scaled value is 10*120/100 = 12 > 11, so the check fails.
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
        // Voltage start and end use the same percentage rule as wire feed: target*percent/100 must
        // lie within [voltageMin, voltageMax].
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
        return true
    }

    /**
     *  condition 입력 컴포넌트에서 enable된 스타일을 기본 스타일로 바꿈
     */
    internal fun removeEnabledStyle() {
        // Removing a style class a component does not have leaves its list unchanged, so calling
        // this repeatedly is harmless.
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
}
