/*
 * Consumes every drag event it receives so no other handler sees it.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.DragEvent

private object ConsumeDragEvent : EventHandler<DragEvent> {
    override fun handle(event: DragEvent) {
        event.consume()
    }
}
