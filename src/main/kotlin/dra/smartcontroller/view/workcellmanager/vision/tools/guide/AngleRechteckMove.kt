/*
 * Drags a rectangle: each mouse event builds a moved Rechteck with Rechteck.move at the pointer
 * position, and the view model's rechteck property is replaced only when the boundary checker
 * accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

internal class AngleRechteckMove<T : Event>(
    private val vm: GuideTool.RechteckViewModel,
    private val boundaryChecker: Function<Rechteck, Boolean>
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val moved = Rechteck.move(vm.rechteck.get() as Rechteck, Point2D(event.x, event.y))
        if (boundaryChecker.apply(moved))
            vm.rechteck.set(moved)
        // Consumed whether or not the move was accepted.
        event.consume()
    }
}
