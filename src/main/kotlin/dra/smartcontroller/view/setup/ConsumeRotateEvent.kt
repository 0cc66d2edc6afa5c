/*
 * Consumes every rotate event it receives so no other handler sees it.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.RotateEvent

private object ConsumeRotateEvent : EventHandler<RotateEvent> {
    override fun handle(event: RotateEvent) {
        event.consume()
    }
}
