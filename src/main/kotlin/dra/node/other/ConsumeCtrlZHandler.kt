/*
 * Stops Ctrl+Z key events from propagating further by consuming them; other modifiers must be up
 * to match, so Ctrl+Shift+Z passes through.
 */
package dra.node.other

import javafx.event.EventHandler
import javafx.scene.input.KeyCode
import javafx.scene.input.KeyCodeCombination
import javafx.scene.input.KeyCombination
import javafx.scene.input.KeyEvent

private object ConsumeCtrlZHandler: EventHandler<KeyEvent> {

    override fun handle(event: KeyEvent) {
        if (KeyCodeCombination(KeyCode.Z, KeyCombination.CONTROL_DOWN).match(event)) {
            event.consume()
        }
    }
}
