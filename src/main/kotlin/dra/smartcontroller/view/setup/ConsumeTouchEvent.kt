/*
 * Consumes every touch event it receives so no other handler sees it.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.TouchEvent

private object ConsumeTouchEvent : EventHandler<TouchEvent> {
    override fun handle(event: TouchEvent) {
        event.consume()
    }
}
