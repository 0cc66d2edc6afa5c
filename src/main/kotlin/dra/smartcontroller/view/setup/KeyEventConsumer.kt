/*
 * Consumes every key event it handles, so dispatch stops at this handler.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.KeyEvent

object KeyEventConsumer: EventHandler<KeyEvent> {
    override fun handle(event: KeyEvent) {
        event.consume()
    }
}
