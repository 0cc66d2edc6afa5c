/*
 * Resizes a circle toward the mouse position, and accepts the new Circleteck only when the
 * boundary checker allows it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.Function

import javafx.event.Event
import javafx.event.EventHandler
import javafx.geometry.Point2D
import javafx.scene.input.MouseEvent

internal class CircleteckResize<T : Event>(
    private val vm: GuideTool.CircleteckViewModel,
    private val boundaryChecker: Function<Circleteck, Boolean>
) : EventHandler<MouseEvent> {
    override fun handle(event: MouseEvent) {
        // 鼠标低于圆心过远时不调整大小
        if (event.y - vm.circleteck.get().center.y > 196.4)
            return
        val resized =
            Circleteck.resize(vm.circleteck.get(), Point2D(event.x, event.y))
        if (boundaryChecker.apply(resized))
            vm.circleteck.set(resized)
        event.consume()
    }
}
