/*
 * Turns the view model's Rechteck by 0.01·PI radians, about 1.8 degrees, below its angle at corner
 * b and stores it only when the check accepts it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event

import kotlin.math.PI

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.RechteckViewModel

class SetRechTeckRotateAnyRotateToDownConsumer(
        private val vm: RechteckViewModel,
        private val rechteckOutFunction: Function<Rechteck, Boolean>
) : BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {
        // The new angle comes from the current angle at b minus the step; the direction argument
        // is ignored.
        val angle = Rechteck.getAngle(vm.rechteckValue, vm.rechteckValue.b) - 0.01 * PI
        val rotate = Rechteck.rotate(vm.rechteckValue, angle)
        if (rechteckOutFunction.apply(rotate))
            vm.rechteckProperty().set(rotate)
        // Consumed even if the rotation was refused.
        event.consume();
    }
}
