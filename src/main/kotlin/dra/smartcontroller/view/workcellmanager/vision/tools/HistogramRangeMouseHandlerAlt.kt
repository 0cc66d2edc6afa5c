/*
 * Handles a mouse event the same way: the event is not read, and the view's histogram range is set
 * inside an fx block.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class HistogramRangeMouseHandlerAlt<T : Event>(private val view: PresenceToolView) : EventHandler<MouseEvent> {
    override fun handle(t: MouseEvent) {
        fx {
            view.setHistogramRange()
        }
    }
}
