/*
 * Moves the rectangle using the pointer position on each mouse event and commits it only when
 * boundaryChecker accepts.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

class RechteckMoveHandler<T : Event>(private val vm: GuideTool.RechteckViewModel, private val boundaryChecker: Function<Rechteck, Boolean>)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val t = vm.rechteck.get()
        // The new rectangle comes from the current one and the pointer point, not from a fixed
        // step.
        val rechteck = Rechteck.move(t, Point2D(event.x, event.y))
        if (boundaryChecker.apply(rechteck)) {
            vm.rechteck.set(rechteck)
        }
        event.consume()
    }
}
