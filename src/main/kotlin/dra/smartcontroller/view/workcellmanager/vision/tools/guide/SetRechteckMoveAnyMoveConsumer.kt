/*
 * Shifts the view model's Rechteck one unit in the given direction and commits it only when the
 * check function returns true.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools.guide

import java.util.function.BiConsumer
import java.util.function.Function

import javafx.event.Event

import dra.smartcontroller.view.workcellmanager.vision.tools.guide.GuideTool.RechteckViewModel

class SetRechteckMoveAnyMoveConsumer(
        private val vm: RechteckViewModel,
        private val rechteckOutFunction: Function<Rechteck, Boolean>
) : BiConsumer<Event, Direction> {
    override fun accept(event: Event, direction: Direction) {
        // Each key or button event moves by exactly 1.0.
        val moved = Rechteck.move(vm.rechteckValue, direction, 1.0)
        if (rechteckOutFunction.apply(moved))
            vm.rechteckProperty().set(moved)
        // Runs even when the moved Rechteck was rejected.
        event.consume()
    }
}
