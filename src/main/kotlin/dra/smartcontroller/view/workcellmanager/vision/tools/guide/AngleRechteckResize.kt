/*
 * Resizes a rectangle toward the mouse position: Rechteck.resize builds the candidate,
 * GuideTool.checkResizeValid must pass first, and then the boundary checker decides whether the
 * candidate replaces the view model's rechteck.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

/**
 * 调整图形大小
 */
internal class AngleRechteckResize<T : Event>(
    private val vm: GuideTool.RechteckViewModel,
    private val boundaryChecker: Function<Rechteck, Boolean>
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val resized =
            Rechteck.resize(vm.rechteck.get() as Rechteck, Point2D(event.x, event.y))
        if (!GuideTool.checkResizeValid(resized)) {
            // Returning here skips consume(), so on an invalid size the event keeps propagating to
            // other handlers.
            return
        }
        if (boundaryChecker.apply(resized))
            vm.rechteck.set(resized)
        event.consume()
    }
}
