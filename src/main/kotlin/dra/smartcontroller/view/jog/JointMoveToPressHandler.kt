/*
 * On a real (not synthesized) mouse press, checks the client connection, waits briefly while the
 * robot status counts as running, then turns on joint move-to and starts the heartbeat if the
 * button is still held.
 */
package dra.smartcontroller.view.jog

import dra.common.template
import dra.fx.fx
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.delay

internal class JointMoveToPressHandler<T : Event>(private val button: Button, private val view: TabMoveView) :
    EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        // TouchEvent 와 겹치지 않게 한다
        if (!event.isSynthesized) {
            fx {
                // A disconnected client gets the error popup, and neither transition is started.
                if (!view.io.engine.client.isConnected) {
                    val errMsg = template["MSG_COM_ERR_003"]
                    view.popupView.errorMessage(errMsg)
                    return@fx
                }
                // 현재 상태가 지령 연산일때는 대기한다
                for (i in 1..50) { // 0.5초 대기
                    if (!view.isRunning(view.robotInfo.robotStatus.value)) {
                        break
                    } else {
                        delay(10)
                    }
                }
                // Checked again because the press may have been released during the wait.
                if (button.isPressed) {
                    view.jointMoveToTransition.update(JointMoveToTransition.Msg.On)
                    view.heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }
    }
}
