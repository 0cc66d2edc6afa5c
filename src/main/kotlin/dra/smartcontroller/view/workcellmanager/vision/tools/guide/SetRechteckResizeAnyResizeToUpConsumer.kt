/*
 * Enlarges the view model's Rechteck by resizing it toward a point GuideTool derives from corner
 * c, keeping it only when it is valid and passes the containment check.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event
import javafx.geometry.Point2D

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.RechteckViewModel

class SetRechteckResizeAnyResizeToUpConsumer(
        private val vm: RechteckViewModel,
        private val rechteckOutFunction: Function<Rechteck, Boolean>
) : BiConsumer<Event, Direction> {
    /**
     * The direction passed in is ignored.
     */
    override fun accept(event: Event, direction: Direction) {
        // x adds the increase value to c.x; y is what makeIncreseYValue returns for that value.
        val p = Point2D(vm.rechteckValue.c.x + GuideTool.makeIncreseXValue(vm.rechteckValue), GuideTool.makeIncreseYValue(vm.rechteckValue, GuideTool.makeIncreseXValue(vm.rechteckValue)));
        val resize = Rechteck.resize(vm.rechteckValue, p)

        if (!GuideTool.checkResizeValid(resize))
            // An invalid size returns before event.consume(), so the event stays unconsumed.
            return


        if (rechteckOutFunction.apply(resize))
            vm.rechteckProperty().set(resize)
        event.consume();
    }
}
