/*
 * Stateless mouse handler that passes each MouseEvent straight to mouseEventFilter and returns its
 * result.
 */
package dra.smartcontroller.view

import dra.fx.mouseEventFilter
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

private object FooterView7Handler2 : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) = mouseEventFilter(event)
}
