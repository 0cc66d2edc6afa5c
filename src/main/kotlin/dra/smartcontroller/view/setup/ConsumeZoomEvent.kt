/*
 * Consumes every zoom event it receives so no other handler sees it.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.ZoomEvent

private object ConsumeZoomEvent : EventHandler<ZoomEvent> {
    override fun handle(event: ZoomEvent) {
        event.consume()
    }
}
