/*
 * Rotates the rectangle from the current value and the mouse point, storing the result only when
 * boundaryChecker accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

class DistanceRotateHandler<T : Event>(private val vm: GuideTool.RechteckViewModel, private val boundaryChecker: Function<Rechteck, Boolean>)
    : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val t = vm.rechteck.get()
        val rotatedRechteck = Rechteck.rotate(t, Point2D(event.x, event.y))
        // A rejected rotation keeps the old rectangle, but the event is consumed regardless.
        if (boundaryChecker.apply(rotatedRechteck)) {
            vm.rechteck.set(rotatedRechteck)
        }
        event.consume()
    }
}
