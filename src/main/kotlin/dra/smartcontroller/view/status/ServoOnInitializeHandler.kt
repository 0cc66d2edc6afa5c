/*
 * Runs servo-on and initialization only when the initialize button is enabled, inside the view's
 * loading wrapper. It disables backdrive and recovery, then turns the servo on. It polls the robot
 * state until that state leaves INITIAL or safe-off, or until the wait runs out. It then
 * re-enables buttons according to the state it ends in.
 */
package dra.smartcontroller.view.status

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState

import javafx.event.ActionEvent

internal class ServoOnInitializeHandler(private val view: NewStatusView) {

    suspend operator fun invoke(actionEvent: ActionEvent)
    {
        // 서보온, 초기화 작업
        if (view.buttonController.enableInitialize.value) {
            view.loading.invoke {
                // Cleared before servo on, so both stay off unless the final state below turns
                // them back on.
                view.buttonController.enableBackdrive.value = false
                view.buttonController.enableRecovery.value = false
                view.controller.servoOnToSet()

                // A measuring safety mode is switched to MANUAL with the ENTER substate right
                // after servo on.
                if (view.robotInfo.safetyMode.value == SafetyModeType.MEASURING)
                {
                    view.io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
                }

                // *** 모션 레디 체크 후 0.2초 마다 체크를 하며 최대 10초만 대기 x 를 바꾸면서 대기시간을 조절한다.
                var x = 1
                // Fifty rounds of 200 ms give a wait of about 10 s at most. For example, x = 50
                // after 49 idle rounds allows one last check.
                while (x <= 50)
                {
                    kotlinx.coroutines.delay(200)

                    if (view.robotInfo.robotStatus.value == RobotState.INITIAL || view.robotInfo.robotStatus.value == RobotState.SAFE_OFF ||view.robotInfo.robotStatus.value == RobotState.SAFE_OFF_CRITICAL  )
                    {
                        x+=1
                    }
                    else
                    {
                        // Any other state ends the wait early.
                        break
                    }
                }

                // SAFE_OFF after the wait enables backdrive and recovery, and a safety stop
                // enables recovery only. INITIAL or any other state leaves both disabled.
                when(view.robotInfo.robotStatus.value)
                {
                    RobotState.SAFE_OFF, RobotState.SAFE_OFF_CRITICAL->
                    {
                        view.buttonController.enableBackdrive.value = true
                        view.buttonController.enableRecovery.value = true
                    }

                    RobotState.SAFETY_STOP, RobotState.SAFETY_STOP_CRITICAL->
                    {
                        view.buttonController.enableRecovery.value = true
                    }
                    else -> {}
                }
            }
        }
    }
}
