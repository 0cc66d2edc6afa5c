/*
 * Moves a circle shape to the mouse position via Circleteck.move; the result replaces the view
 * model's circleteck only when the boundary checker returns true.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

internal class CircleteckMove<T : Event>(
    private val vm: GuideTool.CircleteckViewModel,
    private val boundaryChecker: Function<Circleteck, Boolean>
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val moved = Circleteck.move(vm.circleteck.get() as Circleteck, Point2D(event.x, event.y))
        if (boundaryChecker.apply(moved)) {
            vm.circleteck.set(moved)
        }
        // Consumed even when rejected, so the drag does not reach handlers further along.
        event.consume()
    }
}
