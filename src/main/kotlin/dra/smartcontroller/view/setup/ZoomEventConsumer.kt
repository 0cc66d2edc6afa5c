/*
 * Consumes every zoom event it handles, so dispatch stops at this handler.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.ZoomEvent

object ZoomEventConsumer: EventHandler<ZoomEvent> {
    override fun handle(event: ZoomEvent) {
        event.consume()
    }
}
