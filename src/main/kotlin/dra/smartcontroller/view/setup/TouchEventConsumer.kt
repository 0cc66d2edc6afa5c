/*
 * Consumes every touch event it handles, so dispatch stops at this handler.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.TouchEvent

object TouchEventConsumer : EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        event.consume()
    }
}
