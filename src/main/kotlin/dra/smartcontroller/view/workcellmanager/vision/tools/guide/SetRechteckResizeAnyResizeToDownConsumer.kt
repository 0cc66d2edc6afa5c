/*
 * Shrinks the view model's Rechteck by resizing it toward a point worked out by GuideTool from
 * corner c, then commits it only after both the validity and the containment check pass.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event
import javafx.geometry.Point2D

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.RechteckViewModel

//Resize Anny to Down
class SetRechteckResizeAnyResizeToDownConsumer(
        private val vm: RechteckViewModel,
        private val rechteckOutFunction: Function<Rechteck, Boolean>
) : BiConsumer<Event, Direction> {
    /**
     * direction is not used by this handler.
     */
    override fun accept(event: Event, direction: Direction) {
        // x is c.x plus the decrease value, while y comes straight from makeDecreseYValue given
        // that same value, not added to c.y.
        val p = Point2D(vm.rechteckValue.c.x + GuideTool.makeDecreseXValue(vm.rechteckValue), GuideTool.makeDecreseYValue(vm.rechteckValue, GuideTool.makeDecreseXValue(vm.rechteckValue)));
        val resize = Rechteck.resize(vm.rechteckValue, p)

        if (!GuideTool.checkResizeValid(resize))
            // Returning here leaves the event unconsumed, unlike a failed containment check.
            return


        if (rechteckOutFunction.apply(resize))
            vm.rechteckProperty().set(resize)
        event.consume();
    }
}
