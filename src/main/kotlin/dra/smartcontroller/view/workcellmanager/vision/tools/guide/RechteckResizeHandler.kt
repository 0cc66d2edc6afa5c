/*
 * Resizes the rectangle from the current value and the mouse point, storing it only if both
 * GuideTool.checkResizeValid and boundaryChecker accept.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

class RechteckResizeHandler<T : Event>(private val vm: GuideTool.RechteckViewModel, private val boundaryChecker: Function<Rechteck, Boolean>)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val t = vm.rechteck.get()
        val resizedRechteck = Rechteck.resize(t, Point2D(event.x, event.y))
        // An invalid resize returns before consume, so that event propagates further, while a
        // boundary rejection is still consumed.
        if (!GuideTool.checkResizeValid(resizedRechteck)) return
        if (boundaryChecker.apply(resizedRechteck)) {
            vm.rechteck.set(resizedRechteck)
        }
        event.consume()
    }
}
