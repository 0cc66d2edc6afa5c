/*
 * Grows the view model's Circleteck by one step toward a point past its center and diameter, stops
 * at a fixed size limit, and stores the result only if the check accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event
import javafx.geometry.Point2D

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.CircleteckViewModel

class SetCircletechResizeAnyResizeToUpConsumer(
        private val vm: CircleteckViewModel,
        private val rechteckOutFunction: Function<Circleteck, Boolean>
) : BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {
        // With center (100, 100) and diameter 40 this point is (141, 141); a null diameter makes
        // !! throw.
        val p = Point2D(vm.circleteckValue.center.x + vm.circleteckValue.diameter!! + 1.0, vm.circleteckValue.center.y + vm.circleteckValue.diameter!! + 1.0)

        // stop growing once the new edge is more than 196.4 below the center
        if (p.y - vm.circleteckValue.center.y > 196.4){
            // p.y minus center.y equals diameter plus 1, so diameter 195 still grows and 196
            // stops; the early return also leaves the event unconsumed.
            return
        }

        val resize = Circleteck.resize(vm.circleteckValue, p)

        if (rechteckOutFunction.apply(resize))
            vm.circleteckProperty().set(resize)
        event.consume();
    }
}
