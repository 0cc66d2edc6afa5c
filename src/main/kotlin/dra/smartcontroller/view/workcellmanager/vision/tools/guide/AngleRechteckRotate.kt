/*
 * Rotates the rectangle toward the mouse position through Rechteck.rotate and stores the result in
 * the view model only if the boundary checker accepts it; the event is consumed in every case.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

/**
 * 当准备去调整方向时, 旋转图形
 */
internal class AngleRechteckRotate<T : Event>(
    private val vm: GuideTool.RechteckViewModel,
    private val boundaryChecker: Function<Rechteck, Boolean>
) : EventHandler<MouseEvent> {

    override fun handle(event: MouseEvent) {
        val rotated = Rechteck.rotate(vm.rechteck.get() as Rechteck, Point2D(event.x, event.y))
        if (boundaryChecker.apply(rotated)) {
            vm.rechteck.set(rotated)
        }
        event.consume()
    }
}
