package dra.node.welding

import dra.common.template
import dra.common.view.PopupView
import dra.fx.view.BaseView
import dra.fx.view.Parameterized
import javafx.beans.binding.BooleanBinding
import tornadofx.get

/**
 * View for the analog welding condition inputs; validate() enforces the numeric rules on the
 * model's string fields before they are accepted.
 */
class AnalogWeldingConditionView : BaseView(), Parameterized<AnalogWeldingConditionView.Parameter> {
    /**
     * The cast throws ClassCastException if the running app is not a WorkBenchApp.
     */
    val popupView: PopupView = (app as WorkBenchApp).popupView

    /**
     * The leading ! applies to the whole or-chain, so this is true only when all six listed fields
     * hold a value.
     */
    private val enableAutoCalc: BooleanBinding = !model.wfSpeedTarget.valueProperty().isNull
        .or(model.conditionTimeStart.valueProperty().isNull)
        .or(model.conditionTimeEnd.valueProperty().isNull)
        .or(model.conditionTimeChangeStart.valueProperty().isNull)
        .or(model.gasFlowTimeStart.valueProperty().isNull)
        .or(model.gasFlowTimeEnd.valueProperty().isNull)

    // Checks the analog welding condition inputs in turn and warns the user about the first invalid one.
    suspend fun validate(): Boolean {
        val voltageTarget = model.voltageTarget.value
        val voltageMin = model.voltageMin.value
        val voltageMax = model.voltageMax.value
        val wfSpeedTarget = model.wfSpeedTarget.value
        val wfSpeedMin = model.wfSpeedMin.value
        val wfSpeedMax = model.wfSpeedMax.value
        val moveSpeedTarget = model.moveSpeedTarget.value
        val moveSpeedMin = model.moveSpeedMin.value
        val moveSpeedMax = model.moveSpeedMax.value

        if (voltageTarget.isNullOrBlank() || voltageMin.isNullOrBlank() || voltageMax.isNullOrBlank() ||
            wfSpeedTarget.isNullOrBlank() || wfSpeedMin.isNullOrBlank() || wfSpeedMax.isNullOrBlank() ||
            moveSpeedTarget.isNullOrBlank() || moveSpeedMin.isNullOrBlank() || moveSpeedMax.isNullOrBlank()
        ) {
            model.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_097"))
            return false
        }

        val expCurrentTarget = model.expCurrentTarget.value

        // Each target must be strictly positive, and then min <= target <= max, with equality
        // allowed; e.g. min 18, target 20, max 20 passes.
        if (voltageTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", arrayOf(model.messages["W_TP_00941_01"])
                )
            )
            return false
        }
        if (voltageMin.toDouble() > voltageTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_00941_01"])
                )
            )
            return false
        }
        if (voltageMax.toDouble() < voltageTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_00941_01"])
                )
            )
            return false
        }
        if (wfSpeedTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", arrayOf(model.messages["W_TP_02220_01"])
                )
            )
            return false
        }
        if (wfSpeedMin.toDouble() > wfSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02220_01"])
                )
            )
            return false
        }
        if (wfSpeedMax.toDouble() < wfSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02220_01"])
                )
            )
            return false
        }
        if (expCurrentTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", arrayOf(model.messages["W_TP_02241_01"])
                )
            )
            return false
        }
        if (moveSpeedTarget.toDouble() <= 0) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_COM_VAL_012", arrayOf(model.messages["W_TP_02243_01"])
                )
            )
            return false
        }
        if (moveSpeedMin.toDouble() > moveSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02243_01"])
                )
            )
            return false
        }
        if (moveSpeedMax.toDouble() < moveSpeedTarget.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02243_01"])
                )
            )
            return false
        }
        if (moveSpeedMin.toDouble() > moveSpeedMax.toDouble()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_151",
                    arrayOf(
                        model.messages["W_TP_02243_01"],
                        model.messages["W_TP_00427_01"],
                        model.messages["W_TP_00419_01"]
                    )
                )
            )
            return false
        }

        // The heat input result must be present; a null or blank value gets the same warning key
        // as an out-of-range value.
        val heatInputCalcResult = model.heatInputCalcResult.value

        if (heatInputCalcResult.isNullOrBlank()) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_01994_01"])
                )
            )
            return false
        }

        if (enableAutoCalc.value) {
            model.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_168"))
            return false
        }

        // The start and end values are read only after the targets and their min/max have passed,
        // so the scaling below works on validated numbers.
        val wfSpeedStart = model.wfSpeedStart.value
        val wfSpeedEnd = model.wfSpeedEnd.value
        val voltageStart = model.voltageStart.value
        val voltageEnd = model.voltageEnd.value
        val gasFlowTimeStart = model.gasFlowTimeStart.value
        val gasFlowTimeEnd = model.gasFlowTimeEnd.value
        val conditionTimeStart = model.conditionTimeStart.value
        val conditionTimeEnd = model.conditionTimeEnd.value
        val conditionTimeChangeStart = model.conditionTimeChangeStart.value

        // A null or blank value here stops validation before any of these values is parsed.
        if (wfSpeedStart.isNullOrBlank() || wfSpeedEnd.isNullOrBlank() ||
            voltageStart.isNullOrBlank() || voltageEnd.isNullOrBlank() ||
            gasFlowTimeStart.isNullOrBlank() || gasFlowTimeEnd.isNullOrBlank() ||
            conditionTimeStart.isNullOrBlank() || conditionTimeEnd.isNullOrBlank() ||
            conditionTimeChangeStart.isNullOrBlank()
        ) {
            model.popupView.warningMessage(template.get("MSG_WORKCELL_VAL_097"))
            return false
        }

        // Start and end values are percentages of the target, and the scaled value must also fall
        // within min..max; e.g. target 10 with start 120 gives 12, which fails if max is 11.
        if (wfSpeedMin.toDouble() > (wfSpeedTarget.toDouble() * wfSpeedStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        // Same scaled start value as the check above, tested against the upper bound.
        if (wfSpeedMax.toDouble() < (wfSpeedTarget.toDouble() * wfSpeedStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        // The end percentage is scaled and bounded the same way as the start percentage.
        if (wfSpeedMin.toDouble() > (wfSpeedTarget.toDouble() * wfSpeedEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        if (wfSpeedMax.toDouble() < (wfSpeedTarget.toDouble() * wfSpeedEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02244_01"])
                )
            )
            return false
        }

        // Voltage start and end use the same percentage rule as wire feed speed; e.g. target 20
        // with end 80 gives 16, which fails if min is 18.
        if (voltageMin.toDouble() > (voltageTarget.toDouble() * voltageStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        if (voltageMax.toDouble() < (voltageTarget.toDouble() * voltageStart.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        if (voltageMin.toDouble() > (voltageTarget.toDouble() * voltageEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        if (voltageMax.toDouble() < (voltageTarget.toDouble() * voltageEnd.toDouble() / 100)) {
            model.popupView.warningMessage(
                template.get(
                    "MSG_WORKCELL_VAL_149", arrayOf(model.messages["W_TP_02245_01"])
                )
            )
            return false
        }

        return true
    }

}
