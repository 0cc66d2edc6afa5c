/*
 * Consumes every drag event it handles, so dispatch stops at this handler.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.DragEvent

object DragEventConsumer: EventHandler<DragEvent> {
    override fun handle(event: DragEvent) {
        event.consume()
    }
}
