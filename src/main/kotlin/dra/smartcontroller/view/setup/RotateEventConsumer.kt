/*
 * Consumes every rotate event it handles, so dispatch stops at this handler.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.RotateEvent

object RotateEventConsumer : EventHandler<RotateEvent> {
    override fun handle(event: RotateEvent) {
        event.consume()
    }
}
