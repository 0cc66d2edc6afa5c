/*
 * Marks every key event it handles as consumed, ending its propagation.
 */
package dra.common.view

import javafx.event.EventHandler
import javafx.scene.input.KeyEvent

object FileSelectPopupKeyConsumerOne : EventHandler<KeyEvent> {

    override fun handle(e: KeyEvent) {
        e.consume()
    }
}
