/*
 * Cancels the repeating task on GuideTool's shared timer, clears it and purges the timer; a task
 * must already be scheduled.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

object ControlButtonStopHandler : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        GuideTool.timerTask!!.cancel()
        GuideTool.timerTask = null
        GuideTool.timer.purge()
    }
}
