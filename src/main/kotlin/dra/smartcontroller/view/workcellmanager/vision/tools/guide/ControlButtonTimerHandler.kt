/*
 * Starts a repeating action on each mouse event: the consumer receives the event and fixed second
 * value until a stop handler cancels the task.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.TimerTask
import java.util.function.BiConsumer

import javafx.application.Platform
import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

class ControlButtonTimerHandler<T : Event>(private val consumer: BiConsumer<MouseEvent, Any?>, private val secondValue: Any?)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // Repeats the consumer on the FX thread every 100 ms until the task is cancelled
        GuideTool.timerTask?.cancel()
        GuideTool.timerTask = object : TimerTask() {
            override fun run() {
                // Timer threads are not the FX thread, so each call goes through
                // Platform.runLater.
                Platform.runLater { consumer.accept(event, secondValue) }
            }
        }

        // The first run comes after 1 ms, then every 100 ms; any earlier task was cancelled first.
        GuideTool.timer.schedule(GuideTool.timerTask!!, 1L, 100L)
    }
}
