/*
 * Shrinks the view model's Circleteck by one step, resizing toward a point derived from its center
 * and diameter, and stores it only if the check accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event
import javafx.geometry.Point2D

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.CircleteckViewModel

class SetCircletechResizeAnyResizeToDownConsumer(
        private val vm: CircleteckViewModel,
        private val rechteckOutFunction: Function<Circleteck, Boolean>
) : BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {//event handler für CircleTeck
        // direction is unused; with center (100, 100) and diameter 40 the target point is (139,
        // 139); diameter must be non-null or !! throws.
        val resize = Circleteck.resize(vm.circleteckValue, Point2D(vm.circleteckValue.center.x + vm.circleteckValue.diameter!! - 1.0, vm.circleteckValue.center.y + vm.circleteckValue.diameter!! - 1.0))

        if (rechteckOutFunction.apply(resize))
            vm.circleteckProperty().set(resize)
        // The event is consumed even when the smaller circle was rejected.
        event.consume();
    }
}
