/*
 * Passes each mouse position, as a Point2D, to GuideTool.setDirectionType for this view model and
 * leaves the event unconsumed.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

class RechteckDirectionHandler<T : Event>(private val vm: GuideTool.RechteckViewModel)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        GuideTool.setDirectionType(vm, Point2D(event.x, event.y))
    }
}
