/*
 * Moves a rectangle to the mouse position via Rechteck.move and writes it back to the view model
 * only when the boundary checker approves; the logic matches AngleRechteckMove.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

/**
 * 当使用鼠标拖动量距图形时, 后移动图形位置, 同时保存工具大小
 */
internal class DistanceRechteckMove<T : Event>(
    private val vm: GuideTool.RechteckViewModel,
    private val boundaryChecker: Function<Rechteck, Boolean>
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        val moved = Rechteck.move(vm.rechteck.get() as Rechteck, Point2D(event.x, event.y))
        if (boundaryChecker.apply(moved))
            vm.rechteck.set(moved)
        // Consumed regardless of the check's outcome.
        event.consume()
    }
}
