/*
 * Consumes every key event it receives so no other handler sees it.
 */
package dra.smartcontroller.view.setup

import javafx.event.EventHandler
import javafx.scene.input.KeyEvent

private object ConsumeKeyEvent : EventHandler<KeyEvent> {
    override fun handle(event: KeyEvent) {
        event.consume()
    }
}
