/*
 * On each mouse event, asks the view to set its histogram range inside an fx block.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.fx.fx

import javafx.event.Event
import javafx.event.EventHandler
import javafx.scene.input.MouseEvent

internal class HistogramRangeMouseHandler<T : Event>(private val view: PresenceToolView) : EventHandler<MouseEvent> {
    /**
     * The event itself is not read.
     */
    override fun handle(t: MouseEvent) {
        fx {
            view.setHistogramRange()
        }
    }
}
