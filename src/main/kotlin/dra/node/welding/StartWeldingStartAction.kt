/*
 * Validates the welding view's model before confirming a welding setup, and stops with a warning
 * at the first failed check. The order is: a tool must be set, then the selected condition must be
 * error-free, or no machine may be chosen without a condition. After that the move speed fields
 * are checked when no enabled machine is found. On success it writes the weaving condition, the
 * simulation mode and the no-machine flag, then calls confirm(true).
 */
package dra.node.welding

import dra.common.template
import dra.dsl.workcell.HasWeldingType
import dra.node.advanced.WeldingInfoController
import javafx.event.ActionEvent
import tornadofx.get

/** 溶接条件の確定実行。条件未設定・ワークセルエラー等をチェックしてノードへ適用する。 */
class StartWeldingStartAction(private val weldingView: StartWeldingView) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        // 工具が設定されていない場合
        if (weldingView.model.tcpWorkcellItem.value == null) {
            weldingView.popupView.warningMessage(template["MSG_PROG_VAL_040"])
            return
        }
        // 溶接条件が選択されている場合、その条件にエラーがあれば警告する
        if (weldingView.model.weldingConditionItem.value != null) {
            // Finds the selected condition by id among the node definition's child workcell items.
            // A null anywhere in the chain yields null, which skips the error check.
            val weldingCondition =
                weldingView.node.definition()
                    ?.instance
                    ?.selectedChildWorkcellItem
                    ?.firstOrNull { it.id == weldingView.model.weldingConditionItem.value }

            // Only conditions implementing HasWeldingType are checked; any other match passes.
            if (weldingCondition is HasWeldingType && weldingCondition.hasError) {
                weldingView.popupView.warningMessage(template["MSG_WORKCELL_VAL_219"])
                return
            }
        } else if (weldingView.model.weldingMachineItem.value != null) {
            // 溶接条件は選択されていないが溶接機が選択されている場合
            weldingView.popupView.warningMessage(template["MSG_WORKCELL_VAL_149", weldingView.messages["W_TP_01979_01"]])
            return
        }
        // Replaces the user's machine choice with the enabled machine's id, or null if there is
        // none. The checks below and isNoMachine follow this lookup.
        weldingView.model.weldingMachineItem.value = weldingView.getEnabledWeldingMachine()?.id
        // 有効な溶接機がない場合は移動速度の設定値を検証する
        if (weldingView.model.weldingMachineItem.value == null) {
            // All three fields must be non-blank before toFloat is called below.
            val isBlank = weldingView.model.moveSpeedMin.value.isBlank()
                || weldingView.model.moveSpeedMax.value.isBlank()
                || weldingView.model.moveSpeedValue.value.isBlank()
            if (isBlank) {
                weldingView.popupView.warningMessage(template["MSG_WORKCELL_VAL_149", weldingView.messages["W_TP_02243_01"]])
                return
            }
            // The speed must lie within min..max inclusive. With min 10 and max 100, a value of 5
            // or 150 is rejected, while 10 or 100 passes.
            if (weldingView.model.moveSpeedMin.value.toFloat() > weldingView.model.moveSpeedValue.value.toFloat() || weldingView.model.moveSpeedMax.value.toFloat() < weldingView.model.moveSpeedValue.value.toFloat()
            ) {
                weldingView.popupView.warningMessage(template["MSG_WORKCELL_VAL_149", weldingView.messages["W_TP_02243_01"]])
                return
            }
            // Zero passes the range check when min is 0, so it is rejected here with a separate
            // message.
            if (weldingView.model.moveSpeedValue.value.toFloat() == 0f) {
                weldingView.popupView.warningMessage(template["MSG_COM_VAL_012", weldingView.messages["W_TP_02243_01"]])
                return
            }
        }

        // ウィービング設定が「指定なし」の場合nullに変換する
        if (weldingView.weavingConditionItem.value == weldingView.noneWorkcellItem) {
            weldingView.model.weavingConditionItem.value = null
        } else {
            weldingView.model.weavingConditionItem.value = weldingView.weavingConditionItem.value
        }
        // A null simulation mode counts as off, because only exactly true sets it.
        weldingView.node.definition()!!.weldingSimulationMode = weldingView.model.simulationMode.value == true

        // simulationModeに合わせて溶接情報オプションのsimulationModeを設定する
        when (weldingView.model.simulationMode.value) {
            // As above, only true selects ON; null and false both select OFF.
            true -> weldingView.weldingInfoController.weldingSimulationMode.value = WeldingInfoController.SimulationMode.ON
            else -> weldingView.weldingInfoController.weldingSimulationMode.value = WeldingInfoController.SimulationMode.OFF
        }

        // This flag is true when the enabled-machine lookup found nothing, even if a machine had
        // been selected earlier.
        weldingView.model.isNoMachine.value = weldingView.model.weldingMachineItem.value == null
        weldingView.fixedConditionItem.value = false
        // Confirmation runs only after every check has passed and the model has been written.
        weldingView.confirm(true)
        weldingView.annotation.focusTraversableProperty().value = false
    }
}
