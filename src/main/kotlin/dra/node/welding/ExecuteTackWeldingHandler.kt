/*
 * Checks that the robot is ready before a tack-welding run, then sends the run down the analog or
 * digital path chosen by the view's welding signal type.
 */
package dra.node.welding

import dra.common.template
import dra.drcf.client.packet.RobotState
import dra.dsl.workcell.SignalType

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

internal class ExecuteTackWeldingHandler(private val view: StartWeldingView,
                                         private val enableTackWeldingConditionView: BooleanBinding) {
    suspend operator fun invoke(event: ActionEvent) {
        // 로봇이 준비 상태가 아니라면 실행하지 않는다.
        if (view.robotInfo.robotStatus.value != RobotState.READY) {
            view.popupView.errorMessage(template["MSG_PROG_VAL_093"])
            return
        }

        // A null signal type, or any type other than ANALOG or DIGITAL, ends the call silently
        // with no weld and no message.
        view.weldingSignalType.value?.let {
            when (it) {
                SignalType.ANALOG -> view.executeTackWeldingAnalog()
                SignalType.DIGITAL -> view.executeTackWeldingDigital()
                else -> Unit
            }
        }
    }
}
