/*
 * On a real mouse press, waits while the robot status counts as running, then turns on task
 * move-to and starts the heartbeat if the button is still held; unlike the joint handler, it makes
 * no connection check.
 */
package dra.smartcontroller.view.jog

import dra.fx.fx
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.control.Button
import javafx.scene.input.MouseEvent
import kotlinx.coroutines.delay

internal class TaskMoveToPressHandler<T : Event>(private val button: Button, private val view: TabMoveView) :
    EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        // TouchEvent 와 겹치지 않게 한다
        if (!event.isSynthesized) {
            fx {
                // 현재 상태가 지령 연산일때는 대기한다
                for (i in 1..50) { // 0.5初待つ
                    if (!view.isRunning(view.robotInfo.robotStatus.value)) {
                        break
                    } else {
                        delay(10)
                    }
                }
                if (button.isPressed) {
                    view.taskMoveToTransition.update(TaskMoveToTransition.Msg.On)
                    view.heartBeatTransition.update(HeartBeatTransition.Msg.Start)
                }
            }
        }
    }
}
